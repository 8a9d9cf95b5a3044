/*
 * Runnable whose byte kind chooses the action. Kind 0 shows a consent form, kind 1 clears a
 * TaskHolder's scheduledTask, and any other kind releases a CallResult.
 */
package unnamed;

import java.util.Objects;

public final class TaskRunnable17 implements Runnable {
    public final byte kind;
    public final Object target;

    public TaskRunnable17(TaskHolder taskHolder) {
        this.kind = 1;
        // This constructor always uses kind 1 and rejects a null holder.
        Objects.requireNonNull(taskHolder);
        this.target = taskHolder;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((ConsentFormLoader) obj).showForm();
                return;
            case 1:
                ((TaskHolder) obj).scheduledTask = null;
                return;
            // Catches every kind except 0 and 1, negative bytes included, so the target must then
            // be a CallResult.
            default:
                CallResult callResult = (CallResult) obj;
                try {
                    CommonUtils.release(callResult);
                } catch (Exception e) {
                    // Failures while releasing are ignored.
                }
        }
    }

    public TaskRunnable17(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }
}
