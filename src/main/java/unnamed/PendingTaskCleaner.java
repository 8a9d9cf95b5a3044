/*
 * Completion listener that removes its TaskCompletionSource from the owning registry's
 * pendingSources when the task finishes, whether it succeeds, fails or is cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingTaskCleaner implements OnCompleteListener {
    public final PendingTaskRegistry owner;
    public final TaskCompletionSource completionSource;

    public PendingTaskCleaner(PendingTaskRegistry registry, TaskCompletionSource taskCompletionSource) {
        this.owner = registry;
        this.completionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        PendingTaskRegistry registry = this.owner;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // The removal holds the registry's lock, so it cannot race other code that uses
        // pendingSources under the same lock. The task's own result is ignored.
        synchronized(registry.lock) {
            registry.pendingSources.remove(taskCompletionSource);
        }
    }
}
