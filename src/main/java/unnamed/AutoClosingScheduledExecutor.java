/*
 * Makes a scheduled executor usable in try-with-resources. Close shuts the pool down and blocks
 * until it terminates. The four schedule overrides narrow their results to
 * TaskFutures.Scheduled.Handle, so callers get that handle without casting.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface AutoClosingScheduledExecutor extends ScheduledExecutorService, TaskExecutor, AutoCloseable {

    /**
     * Shuts down and waits for termination; an interrupt forces shutdownNow and is re-asserted afterwards.
     */
    @Override
    default void close() {
        // The common pool is skipped because shutdown has no effect on it.
        if (this != ForkJoinPool.commonPool()) {
            boolean isTerminated = isTerminated();
            if (!isTerminated) {
                shutdown();
                boolean interrupted = false;
                // Waits in one-day slices until the pool terminates. Only the first interrupt
                // triggers shutdownNow; later interrupts are absorbed, so the loop still ends only
                // at termination.
                while (!isTerminated) {
                    try {
                        isTerminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt flag swallowed above so the caller still sees it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    TaskFutures.Scheduled.Handle schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    TaskFutures.Scheduled.Handle schedule(Callable callable, long delay, TimeUnit unit);

    @Override
    TaskFutures.Scheduled.Handle scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

    @Override
    TaskFutures.Scheduled.Handle scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
}
