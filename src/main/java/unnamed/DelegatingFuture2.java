/*
 * A future that can itself be run: run executes the held TaskDelegate, and the delegate's
 * onSuccess and onError overrides put the outcome into the enclosing future through setValue or
 * setException. The volatile delegate is copied into a local before each check and use, then
 * cleared, so a repeated run does nothing. CallableDelegate wraps a plain Callable.
 * AsyncCallableDelegate submits the callable held by a ConsentStatusMap and returns the resulting
 * future.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class DelegatingFuture2<V> extends ObservableHelper.Base<V> implements RunnableFuture<V> {

    /** Task to run; cleared once it has run or the future has been released. */
    public volatile TaskDelegate<?> delegate;

    public DelegatingFuture2(Callable<V> callable) {
        this.delegate = new CallableDelegate(callable);
    }

    @Override
    public final void releaseDelegate() {
        // Read once so that the null check and the interrupt act on the same delegate, even if run
        // clears the field meanwhile.
        TaskDelegate<?> localDelegate = delegate;
        // The task is interrupted only when wasInterrupted reports true; otherwise releasing just
        // drops the reference.
        if (wasInterrupted() && localDelegate != null) {
            localDelegate.interruptTask();
        }
        delegate = null;
    }

    @Override
    public final String pendingToString() {
        // While a delegate is held, the text is "task=[" followed by the delegate's toString and
        // "]"; once the delegate is cleared, the base description is used.
        TaskDelegate<?> localDelegate = delegate;
        if (localDelegate != null) {
            return "task=[" + localDelegate + "]";
        }
        return super.pendingToString();
    }

    @Override
    public final void run() {
        TaskDelegate<?> localDelegate = delegate;
        if (localDelegate != null) {
            localDelegate.run();
        }
        // Clearing after the run makes a second call do nothing and lets the task be garbage
        // collected.
        delegate = null;
    }

    /**
     * Leaves delegate null, so run does nothing and pendingToString falls back to the base text.
     */
    public DelegatingFuture2() {}

    /** A {@link TaskDelegate} that adapts a {@link Callable}. */
    public final class CallableDelegate extends TaskDelegate<V> {

        public final Callable<V> callable;

        public CallableDelegate(Callable<V> callable) {
            this.callable = Objects.requireNonNull(callable);
        }

        @Override
        public final void onError(Throwable error) {
            setException(error);
        }

        @Override
        public final void onSuccess(V value) {
            setValue(value);
        }

        /**
         * Reports whether the enclosing future is already done.
         */
        @Override
        public final boolean isOwnerDone() {
            return isDone();
        }

        @Override
        public final V compute() throws Exception {
            return callable.call();
        }

        @Override
        public final String describe() {
            return callable.toString();
        }
    }

    /**
     * Submits the callable held by a {@link ConsentStatusMap} on {@link w52#INSTANCE} and passes
     * the resulting future to {@code setFromCallResult}.
     */
    public final class AsyncCallableDelegate extends TaskDelegate {
        public final ConsentStatusMap asyncCallable;

        public AsyncCallableDelegate(ConsentStatusMap asyncCallable) {
            this.asyncCallable = asyncCallable;
        }

        @Override
        public final void onError(Throwable error) {
            setException(error);
        }

        @Override
        public final void onSuccess(Object value) {
            CallResult result = (CallResult) value;
            setFromCallResult(result);
        }

        @Override
        public final boolean isOwnerDone() {
            return isDone();
        }

        @Override
        public final Object compute() throws Exception {
            ConsentStatusMap asyncCallable = this.asyncCallable;
            Callable callable = (Callable) asyncCallable.callable;
            DelegatingFuture2 future = FutureFactory.submitAsync(w52.INSTANCE, callable);
            // A null future from the submission is rejected here, with a message that includes the
            // ConsentStatusMap.
            Checks.checkNotNull(future,
                    "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
                    asyncCallable);
            return future;
        }

        @Override
        public final String describe() {
            return asyncCallable.toString();
        }
    }
}
