package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

/**
 * Releases a {@link Semaphore} once the pixel copy has finished.
 */
public final class PixelCopyReleaser implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    public PixelCopyReleaser(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        semaphore.release();
    }
}
