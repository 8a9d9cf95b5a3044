/*
 * Supplies the scheduled future behind a ScheduledFutureAdapter by scheduling a TaskSubmitter on
 * the executor's service. The submitter wraps the stored callable and the adapter's delegate and
 * runs after the stored delay and unit.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements ScheduledFutureAdapter.DelegateFactory {

    public final ScheduledExecutor executor;

    public final Callable callable;

    public final long delay;

    public final TimeUnit unit;

    public ScheduledTaskFactory(ScheduledExecutor scheduledExecutor, Callable callable, long delay, TimeUnit timeUnit) {
        this.executor = scheduledExecutor;
        this.callable = callable;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture createDelegate(ScheduledFutureAdapter.Delegate delegate) {
        ScheduledExecutor scheduledExecutor = this.executor;
        // Each call schedules a new task, so calling createDelegate twice runs the callable twice.
        return scheduledExecutor.executorService.schedule(new TaskSubmitter(scheduledExecutor, this.callable, delegate), this.delay, this.unit);
    }
}
