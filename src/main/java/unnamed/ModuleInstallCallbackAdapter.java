/*
 * Bridges a module install callback to a Task. When the result arrives, the status, the response
 * and the stored TaskCompletionSource are handed together to ProtoConverter.completeTask, which
 * decides how the task ends.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task with the result of a module install request.
 */
public final class ModuleInstallCallbackAdapter extends ModuleInstallCallback2 {
    public final TaskCompletionSource taskSource;

    public ModuleInstallCallbackAdapter(AdRequestHolder adRequestHolder, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onModuleInstallResult(Status status, ModuleInstallResponse result) {
        ProtoConverter.completeTask(status, result, taskSource);
    }
}
