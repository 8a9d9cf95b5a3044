/*
 * Holds a task with its initial delay, period and unit. On a(), it schedules the task at a fixed
 * rate on executor.b and returns the resulting ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A task for scheduling repeating tasks to be submitted to a {@link w32}.
 */
public final class PeriodicTask implements x32.b {
    public final w32 executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicTask(w32 executor, Runnable task, long initialDelay,
            long period, TimeUnit unit) {
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture a(x32.a completer) {
        // Each run goes through an s32 built from the executor, the task and the completer passed
        // to a(), not through the raw task.
        return executor.b.scheduleAtFixedRate(
                new s32(executor, task, completer, (byte) 0), initialDelay,
                period, unit);
    }
}
