/*
 * Single that runs its callable synchronously when subscribed and passes the result to the
 * observer. The disposable is checked before the call, after it, and on failure, so an observer
 * that disposed during onSubscribe or during the call receives nothing.
 */
package unnamed;

import io.reactivex.Single;

public final class CallableSingle<T> extends Single<T> {
    public final CallableTask callable;

    public CallableSingle(CallableTask callableTask) {
        this.callable = callableTask;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> resultObserver2) {
        ReferenceHolder<Runnable> disposable = new RunnableReference(Actions.EMPTY_RUNNABLE);
        resultObserver2.onSubscribe(disposable);
        if (disposable.isEmpty()) {
            return;
        }
        Object call;
        try {
            call = this.callable.call();
        } catch (Throwable th) {
            // rethrowFatal sees the throwable first; an error is then sent to onError only while
            // the subscription is live, otherwise to the global reporter.
            ProviderAvailability.rethrowFatal(th);
            if (!disposable.isEmpty()) {
                resultObserver2.onError(th);
            } else {
                ErrorReporter.report(th);
            }
            return;
        }
        if (disposable.isEmpty()) {
            return;
        }
        resultObserver2.onSuccess((T) call);
    }
}
