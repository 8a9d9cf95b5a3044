/*
 * A FutureTask that orders itself inside the WorkerScheduler's queue. Urgent tasks sort first, and
 * ties fall back to creation order through an index taken from a shared counter. Failures are
 * logged through the scheduler before being stored in the future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask extends FutureTask implements Comparable {
    public final String errorMessage;
    /**
     * Each task takes the next value of the counter when it is created, so lower indexes were
     * created earlier.
     */
    public final long index = WorkerScheduler.taskCounter.getAndIncrement();
    public final WorkerScheduler scheduler;
    public final boolean urgent;

    public PrioritizedFutureTask(WorkerScheduler scheduler, Callable callable, boolean urgent) {
        super(callable);
        this.scheduler = scheduler;
        this.errorMessage = "Task exception on worker thread";
        this.urgent = urgent;
        // The check reaching Long.MAX_VALUE only logs an error, and the task is still built.
        if (this.index == Long.MAX_VALUE) {
            scheduler.logger().error.log("Tasks index overflow");
        }
    }

    public PrioritizedFutureTask(WorkerScheduler scheduler, Runnable runnable, boolean urgent, String errorMessage) {
        super(runnable, null);
        this.scheduler = scheduler;
        this.errorMessage = errorMessage;
        this.urgent = urgent;
        if (this.index == Long.MAX_VALUE) {
            scheduler.logger().error.log("Tasks index overflow");
        }
    }

    // Urgent tasks come first; otherwise tasks are ordered by their index.
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        PrioritizedFutureTask prioritizedFutureTask = (PrioritizedFutureTask) obj;
        boolean z = prioritizedFutureTask.urgent;
        boolean z2 = this.urgent;
        // With urgency differing, an urgent task returns -1 and a non-urgent one returns 1. So an
        // urgent index 9 runs before a non-urgent index 2.
        if (z2 != z) {
            if (!z2) {
                return 1;
            }
        } else if (this.index >= prioritizedFutureTask.index) {
            if (this.index > prioritizedFutureTask.index) {
                return 1;
            }
            // Equal indexes should never occur with a shared counter, so a warning is logged
            // before returning 0.
            this.scheduler.logger().warn.logWith(this.index, "Two tasks share the same index. index");
            return 0;
        }
        return -1;
    }

    @Override // java.util.concurrent.FutureTask
    public final void setException(Throwable th) {
        // The error is logged with this task's message before the future stores the exception. The
        // Callable constructor uses a fixed message.
        this.scheduler.logger().error.logWith(th, this.errorMessage);
        super.setException(th);
    }
}
