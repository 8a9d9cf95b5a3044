/*
 * Wraps every task in SafeRunnable before handing it to the delegate executor, so an Exception
 * thrown by a task is caught and logged instead of reaching the executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SafeExecutor implements Executor {
    public final Executor delegate;

    public SafeExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        SafeRunnable safeRunnable = new SafeRunnable(runnable);
        this.delegate.execute(safeRunnable);
    }

    public static final class SafeRunnable implements Runnable {
        public final Runnable task;

        public SafeRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public final void run() {
            try {
                this.task.run();
            } catch (Exception e) {
                // Only the tag Executor is logged; the exception itself is not passed on, and
                // Errors still propagate.
                LogUtils.warn("Executor");
            }
        }
    }
}
