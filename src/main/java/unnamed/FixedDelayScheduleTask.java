/*
 * Stores everything needed for a fixed-delay repeating schedule and builds the real future only
 * when the adapter calls createDelegate. The adapter supplies a completer, which is handed to
 * ScheduledRunnable along with the task. The executor waits initialDelay before the first run, and
 * period between the end of one run and the start of the next.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduleTask implements ScheduledFutureAdapter.DelegateFactory {
    public final SchedulingExecutor scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedDelayScheduleTask(SchedulingExecutor scheduler, Runnable task, long initialDelay, long period, TimeUnit unit) {
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture createDelegate(ScheduledFutureAdapter.Completer completer) {
        return this.scheduler.executorService.scheduleWithFixedDelay(new ScheduledRunnable(this.scheduler, this.task, completer, (byte) 0), this.initialDelay, this.period, this.unit);
    }
}
