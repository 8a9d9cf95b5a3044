/*
 * Subclasses create a Task from an exception id, millisecond timeout and cause.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public abstract class TaskProvider {

    public abstract Task createTask(int exceptionId, long timeoutMs, Exception cause);
}
