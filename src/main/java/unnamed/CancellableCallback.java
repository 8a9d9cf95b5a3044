/*
 * Consumer that does not pass received values on directly. Instead, accept wraps each value with
 * the owner, cancel flag, timing bounds, cleanup and downstream consumer into a TimedRunnable and
 * queues it through ServiceLocator.execute. All state is fixed at construction, so one instance
 * can accept many values. Each value produces its own queued task, and every one of those tasks
 * holds the same cancel flag.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableCallback implements Consumer {
    public final Consumer downstream;
    public final long intervalMillis;
    public final ServiceLocator scheduler;
    public final TranslationEngineBase owner;
    public final long startMillis;
    public final long deadlineMillis;
    public final Runnable cleanup;
    /**
     * The caller supplies this flag, and each queued task gets the same object, so a change made
     * anywhere is seen by all of them.
     */
    public final AtomicBoolean cancelled;

    public CancellableCallback(TranslationEngineBase translationEngineBase, ServiceLocator serviceLocator, AtomicBoolean atomicBoolean, long startMillis, Runnable runnable, long intervalMillis, long deadlineMillis, Consumer downstream) {
        this.owner = translationEngineBase;
        this.scheduler = serviceLocator;
        this.cancelled = atomicBoolean;
        this.startMillis = startMillis;
        this.cleanup = runnable;
        this.intervalMillis = intervalMillis;
        this.deadlineMillis = deadlineMillis;
        this.downstream = downstream;
    }

    @Override
    public final void accept(Object value) {
        TranslationEngineBase translationEngineBase = this.owner;
        AtomicBoolean atomicBoolean = this.cancelled;
        ServiceLocator serviceLocator = this.scheduler;
        // Nothing reaches downstream from here, because the queued task carries the value.
        ServiceLocator.execute(serviceLocator, new TimedRunnable(translationEngineBase, atomicBoolean, serviceLocator, this.startMillis, this.cleanup, this.intervalMillis, this.deadlineMillis, this.downstream, value));
    }
}
