package unnamed;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The error side of an engine's network attempt (CancellableCallback is the answer side): the
 * failure is queued on the SDK's executor inside a GuardedTaskRunnable, which runs the engine's
 * fallback with it.
 */
public final class ErrorConsumer implements Consumer {
    public final TranslationEngineBase owner;
    public final ServiceLocator locator;
    public final long networkHandle;
    public final AtomicBoolean done;
    public final long deadlineNanos;
    public final Runnable fallback;
    public final long startedAtNanos;
    public final long timeoutMillis;

    public ErrorConsumer(TranslationEngineBase owner, ServiceLocator locator, long networkHandle, AtomicBoolean done, long deadlineNanos, Runnable fallback, long startedAtNanos, long timeoutMillis) {
        this.owner = owner;
        this.locator = locator;
        this.networkHandle = networkHandle;
        this.done = done;
        this.deadlineNanos = deadlineNanos;
        this.fallback = fallback;
        this.startedAtNanos = startedAtNanos;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void accept(Object error) {
        ServiceLocator.execute(this.locator, new GuardedTaskRunnable(this.owner, (Throwable) error, this.networkHandle, this.done,
                this.locator, this.deadlineNanos, this.fallback, this.startedAtNanos, this.timeoutMillis));
    }
}
