/*
 * Interface giving a Task that yields a String id, and a second untyped Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskIdProvider {
    Task<String> getId();
    Task getTask();
}
