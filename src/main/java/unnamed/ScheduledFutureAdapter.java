/*
 * ScheduledFuture built on BaseFuture whose timing side is a delegate that a factory creates
 * during construction. getDelay and compareTo forward to that delegate. When the base asks for the
 * delegate to be cancelled, it is interrupted only if this future's stored value is a Cancellation
 * with wasInterrupted set.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureAdapter<V> extends BaseFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> delegate;

    public ScheduledFutureAdapter(DelegateFactory<V> factory) {
        // The factory receives a new Completer and must return the scheduled future that this one
        // forwards to.
        this.delegate = factory.createDelegate(new Completer());
    }

    @Override
    public final int compareTo(Delayed delayed) {
        return this.delegate.compareTo(delayed);
    }

    @Override
    public final void cancelDelegateFuture() {
        Future future = this.delegate;
        Object obj = this.value;
        // Any other stored value, including null, cancels the delegate without interrupting it.
        future.cancel(obj instanceof BaseFuture.Cancellation ? ((BaseFuture.Cancellation) obj).wasInterrupted : false);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    public interface DelegateFactory<T> {
        ScheduledFuture createDelegate(Completer completer);
    }

    // Handle passed to the factory that creates the delegate future.
    public static final class Completer {
    }
}
