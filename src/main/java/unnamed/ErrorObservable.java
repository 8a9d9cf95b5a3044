/*
 * A Single that never emits a value: on each subscription it reads a Throwable from an error
 * holder and signals it as the error.
 */
package unnamed;

import io.reactivex.Single;

public final class ErrorObservable<T> extends Single<T> {
    public final ValueSuppliers.ErrorHolder callable;

    public ErrorObservable(ValueSuppliers.ErrorHolder errorHolder) {
        this.callable = errorHolder;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> resultObserver2) {
        Throwable error;
        // If reading or casting the held value throws, that throwable becomes the reported error,
        // after it is passed to ProviderAvailability.rethrowFatal.
        try {
            error = (Throwable) this.callable.value;
        } catch (Throwable th) {
            error = th;
            ProviderAvailability.rethrowFatal(th);
        }
        // The Single protocol requires onSubscribe before onError; the empty disposable is used
        // because nothing remains to cancel.
        resultObserver2.onSubscribe(EmptyDisposable.INSTANCE);
        resultObserver2.onError(error);
    }
}
