/*
 * A Runnable that hands its completer to one of two static helpers, picked by a selector fixed at
 * construction.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterRunnable implements Runnable {
    public final int selector;
    public final CallbackToFutureAdapter.Completer completer;

    public CompleterRunnable(CallbackToFutureAdapter.Completer completer, int i) {
        this.selector = i;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 passes the completer to DefaultSurfaceProcessor.k. Every other value,
        // negatives included, passes it to Futures.g.
        switch (this.selector) {
            case 0:
                DefaultSurfaceProcessor.k(this.completer);
                return;
            default:
                Futures.g(this.completer);
                return;
        }
    }
}
