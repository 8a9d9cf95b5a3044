/*
 * Completion handler that forwards a job's outcome to a waiting result. A null throwable completes
 * it with the job's value, a CancellationException cancels it, and any other throwable fails it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DeferredCompletion implements DbFunction {
    public final DeferredJob owner;
    public final CompletableResult continuation;

    public DeferredCompletion(DeferredJob owner, CompletableResult continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object throwableObj) {
        Throwable throwable = (Throwable)throwableObj;
        DeferredJob deferredCoroutine = owner;
        CompletableResult cancellableContinuation = continuation;

        if (throwable != null) {
            // Without this type test, a CancellationException would be reported as an ordinary
            // failure rather than as a cancellation.
            if ((throwable instanceof CancellationException))
                cancellableContinuation.cancel((CancellationException)throwable);
            else
                cancellableContinuation.fail(throwable);
        } else {
            cancellableContinuation.complete(deferredCoroutine.completedValue());
        }
        return Unit.INSTANCE;
    }
}
