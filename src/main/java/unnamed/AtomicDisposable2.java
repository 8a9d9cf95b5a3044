/*
 * Holds one Disposable in an atomic reference; dispose hands the reference to DisposableHelper,
 * which swaps in its disposed marker and disposes the previous value.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable2 extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
