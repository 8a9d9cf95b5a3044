/*
 * Wraps a Runnable so that, when run, it is passed together with the stored executor to one of the
 * two static methods of uq: a when action is 0, b for any other action. The executor and runnable
 * are fixed at construction.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
    public final int action;
    public final com.bytedance.sdk.component.wtz.ihg.uq executor;
    public final Runnable task;

    public ExecutorTask(com.bytedance.sdk.component.wtz.ihg.uq executor, Runnable task, int action) {
        this.action = action;
        this.executor = executor;
        this.task = task;
    }

    @Override
    public final void run() {
        int i = this.action;
        Runnable runnable = this.task;
        com.bytedance.sdk.component.wtz.ihg.uq executor = this.executor;
        switch (i) {
            case 0:
                com.bytedance.sdk.component.wtz.ihg.uq.a(executor, runnable);
                return;
            default:
                com.bytedance.sdk.component.wtz.ihg.uq.b(executor, runnable);
                return;
        }
    }
}
