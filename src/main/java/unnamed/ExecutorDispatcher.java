/*
 * Executor that forwards each submitted Runnable to a static helper on its target's class. This
 * lets one adapter type serve two Guava service bases and a camera threads holder. The target is
 * stored as Object and cast on each call, so its runtime class must match the mode.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseThreads;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Executor {
    public final Object target;
    public final int mode;

    public ExecutorDispatcher(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(final Runnable runnable) {
        // Mode 0 expects an execution-thread service, mode 1 an idle service and every other value
        // a UseCaseThreads. A mismatch throws ClassCastException when execute runs, not at
        // construction.
        switch (this.mode) {
            case 0: {
                AbstractExecutionThreadService.a((AbstractExecutionThreadService)this.target, runnable);
                return;
            }
            case 1: {
                AbstractIdleService.a((AbstractIdleService)this.target, runnable);
                return;
            }
            default: {
                UseCaseThreads.b((UseCaseThreads)this.target, runnable);
                return;
            }
        }
    }
}
