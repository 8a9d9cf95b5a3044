/*
 * Pairs two executors. mainExecutor posts commands to the main thread's Handler. post routes work
 * through a SerialExecutor that wraps the given background pool.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor implements TaskRunner {
    /**
     * Bound to the main Looper, so posted commands run on the UI thread whichever thread submits
     * them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable command) {
            MainThreadExecutor.this.mainHandler.post(command);
        }
    };
    public final SerialExecutor serialExecutor;

    public MainThreadExecutor(ExecutorService backgroundExecutor) {
        this.serialExecutor = new SerialExecutor(backgroundExecutor);
    }

    public final void post(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }
}
