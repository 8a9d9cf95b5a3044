/*
 * Observable that subscribes a new DoOnDisposeObserver to the upstream TaskResult for each
 * subscriber. The observer hands itself downstream as the Disposable, so a downstream dispose runs
 * the base dispose and then disposes upstream. An error reaches downstream only while the
 * observer's state bits allow it; otherwise it goes to ErrorReporter.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleDoOnDispose<T> extends AbstractObservable<T> {

    public final TaskResult upstream;

    public SingleDoOnDispose(TaskResult taskResult) {
        upstream = taskResult;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        DoOnDisposeObserver doOnDisposeObserver = new DoOnDisposeObserver(observer);
        upstream.subscribe(doOnDisposeObserver);
    }

    public static final class DoOnDisposeObserver<T> extends BaseFuseableObserver<T>
            implements ResultObserver2<T> {

        private static final long serialVersionUID = 3786543492451018833L;
        public Disposable upstreamDisposable;

        public DoOnDisposeObserver(Observer2 observer2) {
            super(observer2);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The upstream disposable is stored, and downstream told about this observer, only
            // when setOnce accepts it.
            if (DisposableHelper.setOnce(upstreamDisposable, disposable)) {
                upstreamDisposable = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            // If any bit of the 0x36 mask is set in the state, the error goes to ErrorReporter and
            // is not delivered.
            if ((get() & 0x36) != 0) {
                ErrorReporter.report(throwable);
                return;
            } else {
                // Setting the state to 2 before delivery means a later error hits the mask check,
                // since 2 & 0x36 is 2, and is reported instead of delivered.
                lazySet(2);
                downstream.onError(throwable);
                return;
            }
        }

        @Override
        public final void dispose() {
            super.dispose();
            upstreamDisposable.dispose();
        }

    }
}
