/*
 * Passes the outcome of a surface request to a completer. On success, future goes to
 * FutureUtils.propagate with the shared ThreadPool; on failure, the completer is called directly.
 */
package unnamed;

import android.view.Surface;

import androidx.core.util.Preconditions;

import java.util.concurrent.CancellationException;

public final class SurfaceFutureCallback implements ea3 {
    public final CallResult future;
    public final tm0.a completer;
    public final String debugName;

    public SurfaceFutureCallback(CallResult future, tm0.a completer, String debugName) {
        this.future = future;
        this.completer = completer;
        this.debugName = debugName;
    }

    @Override
    public final void onSuccess(Object value) {
        Surface surface = (Surface) value;
        ThreadPool ec = ThreadPool.instance();
        // The delivered Surface is not used; only the stored future is forwarded.
        FutureUtils.propagate(true, this.future, this.completer, ec);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        boolean cancelled = throwable instanceof CancellationException;
        tm0.a completer = this.completer;
        // A cancellation is wrapped with the message "<debugName> cancelled.", and checkState
        // throws IllegalStateException if completer.c returns false. Any other failure goes to
        // completer.a with null.
        if (cancelled) {
            p47.b ex = new p47.b(this.debugName.concat(" cancelled."), throwable);
            Preconditions.checkState(completer.c(ex));
            return;
        }
        completer.a(null);
    }
}
