/*
 * A Resettable base that exposes a Play services Task and declares a completion callback.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public abstract class TaskSource implements Resettable {
    public abstract void reset();

    public abstract Task getTask();

    public interface Callback {
        void onComplete();
    }
}
