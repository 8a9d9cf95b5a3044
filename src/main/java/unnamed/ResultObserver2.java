/*
 * Receives one asynchronous result or error, after a subscription handle.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultObserver2<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T result);

    void onError(Throwable e);
}
