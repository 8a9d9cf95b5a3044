/*
 * Runs tasks one at a time on its own single-thread scheduled pool. Once disposed, a and b return
 * th2.INSTANCE without scheduling. Otherwise they go through scheduleTask, which wraps the task in
 * an hb6, optionally registers it in a container, and submits it now or after the delay. dispose
 * shuts the pool down, interrupting running work and dropping queued work.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor extends jb6.b {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledTaskExecutor(ThreadFactory threadFactory) {
        boolean trackingEnabled = mb6.a;
        ScheduledExecutorService createdExecutor = Executors.newScheduledThreadPool(1, threadFactory);
        // Registers the pool so it can be tracked when tracking is enabled.
        if (mb6.a && createdExecutor instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) createdExecutor;
            mb6.d.put(poolExecutor, createdExecutor);
        }
        this.executor = createdExecutor;
    }

    @Override
    public final h72 a(Runnable run) {
        // A null unit is acceptable here because a zero delay takes the submit path, which never
        // reads the unit.
        return b(run, 0L, null);
    }

    @Override
    public final h72 b(Runnable run, long delay, TimeUnit unit) {
        if (this.disposed) {
            th2 disposable = th2.INSTANCE;
            return disposable;
        }
        return scheduleTask(run, delay, unit, null);
    }

    public final hb6 scheduleTask(Runnable run, long delay, TimeUnit unit, i72 disposableContainer) {
        hb6 scheduledDisposable = new hb6(run, disposableContainer);
        // If the container refuses the wrapper, it is returned without ever being scheduled.
        if (disposableContainer != null && !disposableContainer.a(scheduledDisposable)) {
            return scheduledDisposable;
        }
        try {
            Future futureMaybeSchedule;
            if (delay <= 0L) {
                futureMaybeSchedule = this.executor.submit((Callable) scheduledDisposable);
            } else {
                futureMaybeSchedule = this.executor.schedule((Callable) scheduledDisposable, delay, unit);
            }
            scheduledDisposable.a(futureMaybeSchedule);
        } catch (RejectedExecutionException ex) {
            // On rejection, for example after dispose has shut the pool down, the wrapper is
            // removed from its container and the exception goes to k76.b. The unscheduled wrapper
            // is still returned.
            if (disposableContainer != null) {
                disposableContainer.b(scheduledDisposable);
            }
            k76.b(ex);
        }
        return scheduledDisposable;
    }

    @Override
    public final void dispose() {
        // disposed is volatile, so later b calls on other threads see it; a second dispose call
        // does nothing.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

}
