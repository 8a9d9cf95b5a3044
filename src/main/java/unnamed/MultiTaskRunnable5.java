/*
 * Packs a selector byte and two objects into a Runnable. Only selector 3 acts: it runs the stored
 * Runnable under a TaskWrapper, so that a failure is reported before it propagates.
 */
package unnamed;

/**
 * Runs one of several deferred actions, selected by {@code type}.
 */
public final class MultiTaskRunnable5 implements Runnable {
    public final byte type;
    public final Object task;
    public final Object target;

    public MultiTaskRunnable5(byte b, Object onceTask, Runnable runnable) {
        this.type = b;
        // This constructor takes the target before the Runnable, so the Runnable lands in task and
        // the other object lands in target.
        this.task = runnable;

        this.target = onceTask;
    }

    @Override
    public final void run() {
        byte b = this.type;
        Object task = this.task;
        Object onceTask = this.target;
        switch (b) {
            case 3: {
                Runnable callback = (Runnable) task;
                CrashReportingExecutor.TaskWrapper handler = (CrashReportingExecutor.TaskWrapper) onceTask;
                try {
                    callback.run();

                } catch (Exception e) {
                    // Reports the exception through the wrapper's outer object, then rethrows it
                    // so that the caller still sees the failure.
                    handler.outer.reportError(e);
                    throw e;
                }
                break;
            }
        }
    }

    public MultiTaskRunnable5(Object target, Object task, byte b) {
        this.type = b;
        this.task = task;
        this.target = target;
    }
}
