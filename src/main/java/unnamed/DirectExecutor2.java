/*
 * Executor that runs each task on the calling thread, inside execute, before returning.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public DirectExecutor2() {
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
