/*
 * Forwards each runnable to the executor held by the shared TaskExecutors instance, with no queue
 * of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        TaskExecutors.getInstance().delegate.executor.execute(runnable);
    }
}
