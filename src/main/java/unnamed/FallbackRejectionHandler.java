/*
 * Runs a task rejected by a thread pool on a new named thread instead, unless the pool is shut
 * down, in which case the task is dropped without notice.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class FallbackRejectionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        // A shut-down pool rejects every task, so the fallback thread would otherwise run work
        // submitted after shutdown.
        if (threadPoolExecutor.isShutdown()) {
            return;
        }
        ThreadRunner.startThread("scheduled-executor-fallback", runnable);
    }
}
