/*
 * Defers a retry notice: when run, it passes the stored position and flags to the download
 * callback's onRetry.
 */
package unnamed;

public final class DispatchRunnable21 implements Runnable {

    public final BubbleModelDownloader.DownloadCallback listener;
    public final int position;
    public final byte flags;

    public DispatchRunnable21(BubbleModelDownloader.DownloadCallback listener, int position, int flags) {
        this.listener = listener;
        this.position = position;
        // Only the low 8 bits are kept; for example 300 becomes 44.
        this.flags = (byte) flags;
    }

    @Override
    public final void run() {
        this.listener.onRetry(this.position, this.flags);
    }

}
