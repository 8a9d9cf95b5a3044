/*
 * Two shared executors. One posts each runnable to the main thread's handler and returns at once;
 * the other runs it synchronously on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

    public static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();

    public static final Executor DIRECT_EXECUTOR = new DirectExecutor();

    private static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            MainThread.getHandler().post(runnable);
        }
    }

    private static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // Runs inline, so any exception propagates straight to the caller of execute.
            runnable.run();
        }
    }
}
