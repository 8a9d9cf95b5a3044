/*
 * Runs each submitted task by posting it to a MainHandler constructed on the given Looper.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class LooperExecutor implements Executor {
    public final MainHandler handler;

    public LooperExecutor(Looper looper) {
        this.handler = new MainHandler(looper);
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
