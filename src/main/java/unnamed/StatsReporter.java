/*
 * Runnable that replays one captured download event. On run it signals start for the stored index,
 * then reports progress with the stored start, end and sample values.
 */
package unnamed;

public final class StatsReporter implements Runnable {
    public final TransferEvents.DownloadCallback callback;
    public final int index;
    public final long startMs;
    public final long endMs;
    public final long sampleValue;

    @Override
    public final void run() {
        TransferEvents.DownloadCallback callback = this.callback;
        int index = this.index;
        // For that index, start is always reported before progress.
        callback.onStart(index);
        callback.onProgress(this.startMs, this.endMs, this.sampleValue, index);
    }

    public StatsReporter(TransferEvents.DownloadCallback callback, int i, long j, long j2, long j3) {
        this.callback = callback;
        this.index = i;
        this.startMs = j;
        this.endMs = j2;
        this.sampleValue = j3;
    }
}
