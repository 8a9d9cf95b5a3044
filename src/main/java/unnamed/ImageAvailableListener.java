/*
 * Bridges ImageReader's image-available callback to a proxy listener. It queues a task on the
 * executor only while the shared holder is not yet closed.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {

    /**
     * Shared with other code through its lock and closed flag; the listener only reads them.
     */
    public final ImageReaderHolder holder;
    public final Executor executor;
    public final ImageReaderProxy.OnImageAvailableListener callback;

    public ImageAvailableListener(ImageReaderHolder readerHolder, Executor executor,
            ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.holder = readerHolder;
        this.executor = executor;
        this.callback = onImageAvailableListener;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // The closed check and the execute call happen as one step under the holder's lock, so the
        // decision to queue cannot change partway through.
        synchronized (this.holder.lock) {
            if (!this.holder.closed) this.executor.execute(new TaskRunner(this.holder, this.callback, (byte) 0));
        }
    }
}
