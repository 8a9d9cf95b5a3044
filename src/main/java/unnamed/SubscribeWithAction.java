/*
 * Single that runs an action once, after its subscriber finishes through success, error or
 * disposal. Each subscription wraps the downstream in a FinallyObserver. That observer hands
 * itself downstream as the Disposable and runs the action after passing on the terminal signal.
 * The observer's AtomicInteger value is the run-once guard that all three paths share.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicInteger;

public final class SubscribeWithAction<T> extends Single<T> {

    public final SingleSource source;
    public final Action action;

    public SubscribeWithAction(SingleSource singleSource, Action action) {
        this.source = singleSource;
        this.action = action;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        FinallyObserver finallyObserver = new FinallyObserver(observer, action);
        source.subscribe(finallyObserver);
    }

    public static final class FinallyObserver<T> extends AtomicInteger implements ResultObserver2<T>, Disposable {

        private static final long serialVersionUID = 4109457741734051389L;
        public final ResultObserver2<? super T> downstream;
        public final RunnableInterface onFinally;
        public Disposable upstream;

        public FinallyObserver(ResultObserver2 resultObserver2, Action action) {
            downstream = resultObserver2;
            onFinally = action;
        }

        public final void runFinally() {
            // compareAndSet from 0 to 1 lets only the first caller run the action: success
            // followed by dispose runs it once.
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                    return;
                } catch (Throwable throwable) {
                    // A throwable first passes through ProviderAvailability.rethrowFatal. If that
                    // returns, the throwable goes to ErrorReporter, since downstream has already
                    // received its signal.
                    ProviderAvailability.rethrowFatal(throwable);
                    ErrorReporter.report(throwable);
                }
            }
        }


        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.setOnce(upstream, disposable)) {
                upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            // Upstream is disposed before the action runs.
            upstream.dispose();
            runFinally();
        }


        @Override
        public final void onError(Throwable throwable) {
            // Downstream receives the signal before the action runs, for both error and success.
            downstream.onError(throwable);
            runFinally();
        }

        @Override
        public final void onSuccess(T t) {
            downstream.onSuccess(t);
            runFinally();
        }
    }
}
