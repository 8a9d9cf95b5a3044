/*
 * Adapts a listener to the ResultObserver2 callbacks. Success and error pass straight through,
 * while the subscription is stored on the listener itself.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Forwards the subscription, result and error of a single to the wrapped listener.
 */
public final class SingleObserverAdapter implements ResultObserver2 {

    public final SingleCreate.Listener listener;

    public SingleObserverAdapter(SingleCreate.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(Throwable th) {
        listener.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // DisposableHelper.set stores d in the listener and disposes any Disposable it replaces.
        // If the listener was already disposed, d is disposed at once.
        DisposableHelper.set(listener, d);
    }

    @Override
    public final void onSuccess(Object o) {
        listener.onSuccess(o);
    }
}
