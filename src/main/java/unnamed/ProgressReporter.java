/*
 * A snapshot of one download's progress. When run, it first tells the listener the status changed
 * for this id, then passes offset, length, total and id to onDownloadProgress.
 */
package unnamed;

public final class ProgressReporter implements Runnable {
    public final DownloadEvents.DownloadListener listener;
    public final int id;
    public final long offset;
    public final long length;
    public final long total;

    public ProgressReporter(DownloadEvents.DownloadListener listener, int id, long offset, long length,
                            long total) {
        this.listener = listener;
        this.id = id;
        this.offset = offset;
        this.length = length;
        this.total = total;
    }

    @Override
    public final void run() {
        listener.onStatusChanged(id);
        listener.onDownloadProgress(offset, length, total, id);
    }
}
