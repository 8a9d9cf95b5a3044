/*
 * One class serves two unrelated roles, and first and second mean different things in each. As a
 * ValueProvider, first is a ContextHolder and second supplies a ServiceConfig. As a task listener,
 * first is a TaskRegistry and second is the TaskCompletionSource to drop. Callers must build it
 * with the pair that matches its use, or the casts fail.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ContextSupplierAndTaskCleaner implements ValueProvider, OnCompleteListener {
    public final Object first;
    public final Object second;

    public ContextSupplierAndTaskCleaner(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        // Calls second's get on each call, so every call builds a new ContextComponent.
        return new ContextComponent((Context) ((ContextHolder) first).context, (ServiceConfig) ((ValueProvider) second).get());
    }

    @Override
    public void onComplete(Task task) {
        TaskRegistry taskRegistry = (TaskRegistry) first;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
        // Removal happens under the registry's lock, and the task's own outcome is not examined.
        synchronized (taskRegistry.lock) {
            taskRegistry.pendingSources.remove(taskCompletionSource);
        }
    }
}
