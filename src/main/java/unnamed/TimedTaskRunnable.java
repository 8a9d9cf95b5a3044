/*
 * When run, takes the ScheduledTask from the holder's host, which must be a MeasurementContext or
 * the cast throws. It calls ensureInitialized on that task, schedules it with the stored timeout,
 * then clears holder.pendingTask. A null holder is rejected in the constructor with
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class TimedTaskRunnable implements Runnable {
    public final long timeoutMillis;
    public final TaskHolder holder;

    public TimedTaskRunnable(TaskHolder holder, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.holder = Objects.requireNonNull(holder);
    }

    @Override
    public final void run() {
        TaskHolder holder = this.holder;
        MeasurementContext context = (MeasurementContext) holder.host;
        ScheduledTask task = context.scheduledTask;
        MeasurementContext.ensureInitialized(task);
        task.schedule(this.timeoutMillis);
        holder.pendingTask = null;
    }
}
