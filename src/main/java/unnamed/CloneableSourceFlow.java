/*
 * Turns a SourceCall into an observable that, on each subscription, clones the call, gives
 * downstream a CloneCallObserver as its Disposable and enqueues the clone with that same object as
 * the callback. A response is emitted through onNext followed by onComplete, a failure goes
 * through onError, and disposing cancels the cloned call.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class CloneableSourceFlow<T> extends AbstractObservable<ApiResponse<T>> {
    public final SourceCall original;

    public CloneableSourceFlow(SourceCall sCall) {
        this.original = sCall;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super ApiResponse<T>> observer) {
        Call callClone = this.original.clone();
        CloneCallObserver<T> cCallObs = new CloneCallObserver<T>(callClone, observer);
        observer.onSubscribe(cCallObs);
        // Downstream may dispose inside onSubscribe, and the clone is then never enqueued.
        if (!cCallObs.disposed) {
            ((SourceCall) callClone).enqueue(cCallObs);
        }

    }

    public static final class CloneCallObserver<T> implements Disposable, ResponseCallback<T> {

        public final Call<?> clonedCall;
        public final ResultObserver<? super ApiResponse<T>> observer;
        public volatile boolean disposed;
        /**
         * Set just before onComplete, so a throwable caught after that point came from onComplete
         * and goes to RxPlugins.onError instead of becoming a second terminal event.
         */
        public boolean terminated;

        public CloneCallObserver(Call<?> sCall, ResultObserver<? super ApiResponse<T>> observer) {
            this.terminated = false;
            this.clonedCall = sCall;
            this.observer = observer;
        }

        @Override
        public final void onSuccess(Call<T> call, ApiResponse<T> apiResponse) {
            if (this.disposed) {
                return;
            }

            try {
                this.observer.onNext(apiResponse);
                if (!this.disposed) {
                    this.terminated = true;
                    this.observer.onComplete();
                    return;
                }
            } catch (Throwable t) {
                ProviderAvailability.rethrowFatal(t);
                if (this.terminated) {
                    RxPlugins.onError(t);
                    return;
                }
                if (!this.disposed) {
                    try {
                        this.observer.onError(t);
                    } catch (Throwable t2) {
                        ProviderAvailability.rethrowFatal(t2);
                        // When downstream onError also throws, both throwables go to
                        // RxPlugins.onError together in one CompositeException.
                        RxPlugins.onError(new CompositeException(t, t2));
                    }
                }
            }
        }

        @Override
        public final void onFailure(Call<T> call, Throwable cause) {
            // A failure on a canceled call reports nothing downstream.
            if (call.isCanceled()) {
                return;
            }
            try {
                this.observer.onError(cause);
            } catch (Throwable t) {
                ProviderAvailability.rethrowFatal(t);
                RxPlugins.onError(new CompositeException(cause, t));
            }
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            this.clonedCall.cancel();
        }
    }
}
