/*
 * Futures that are already complete when constructed. isDone is always true, cancel and
 * isCancelled are always false, and a timed get ignores its timeout and calls the untimed get.
 * addListener hands the listener straight to the executor because there is nothing to wait for.
 * FailedFuture holds a Throwable and throws it wrapped in ExecutionException.
 * FailedScheduledFuture adds the ScheduledFuture methods on top of that. SuccessFuture returns a
 * stored value.
 */
package unnamed;

import androidx.core.util.Preconditions;

import java.util.Objects;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class AbstractFuture<V> implements ListenableResult<V> {

    public static class FailedFuture<V> extends AbstractFuture<V> {
        /**
         * Kept exactly as given, so it may be null. Each get call wraps it in a new
         * ExecutionException, and toString prints it as "null" when it is absent.
         */
        public final Throwable cause;

        public FailedFuture(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public final V get() throws ExecutionException {
            throw new ExecutionException(this.cause);
        }

        @Override
        public final String toString() {
            String obj = super.toString();
            String valueOf = String.valueOf(this.cause);
            return obj + "[status=FAILURE, cause=[" + valueOf + "]]";
        }
    }

    public static final class FailedScheduledFuture<V> extends FailedFuture<V> implements ScheduledFuture<V> {
        /**
         * Always ranks this future before any other Delayed, with no remaining delay in any unit.
         */
        @Override
        public final int compareTo(Delayed delayed) {
            return -1;
        }

        @Override
        public final long getDelay(TimeUnit timeUnit) {
            return 0;
        }

        public FailedScheduledFuture(Throwable th) {
            super(th);
        }
    }

    public static final class SuccessFuture<V> extends AbstractFuture<V> {
        /**
         * Raw, shared instance for a successful null result, so callers do not need to allocate a
         * new future for it.
         */
        public static final SuccessFuture NULL = new SuccessFuture(null);
        public final V value;

        public SuccessFuture(V v) {
            this.value = v;
        }

        @Override
        public final V get() {
            return this.value;
        }

        @Override
        public final String toString() {
            String obj = super.toString();
            String valueOf = String.valueOf(this.value);
            // The capacity is only a presizing hint. For a value of 42 the appended text is
            // "[status=SUCCESS, result=[42]]" after the superclass string.
            StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 53);
            stringBuilder.append("[status=SUCCESS, result=[");
            stringBuilder.append(valueOf);
            stringBuilder.append("]]");
            return obj.concat(stringBuilder.toString());
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape unwrapped. The
     * RuntimeException return type exists only so callers can write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * There is no listener queue. Both arguments are null-checked first, so a null throws before
     * anything runs. An exception thrown by execute is caught and not passed back to the caller.
     */
    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        Preconditions.checkNotNull(runnable);
        Preconditions.checkNotNull(executor);
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // Executor failures are swallowed.
            Objects.toString(runnable);
            Objects.toString(executor);
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        return false;
    }

    /**
     * Only the unit is checked, and the timeout value j is never read. An ExecutionException from
     * get, or the NullPointerException from a null unit, passes through rethrow unchanged.
     */
    @Override
    public final V get(long j, TimeUnit timeUnit) throws ExecutionException {
        try {
            Preconditions.checkNotNull(timeUnit);
            return get();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    /**
     * Together with cancel and isCancelled above, this means a future of this type is finished
     * from the start and never cancelled.
     */
    @Override
    public final boolean isDone() {
        return true;
    }
}
