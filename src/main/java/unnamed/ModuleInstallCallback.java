/*
 * Bridges a module-availability response to a task: onResponse hands the status, the response and
 * the stored TaskCompletionSource to Require.completeTask.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallCallback extends ModuleStatusCallbackBase {
   public final TaskCompletionSource completionSource;

   public ModuleInstallCallback(AdRequestHolder client, TaskCompletionSource source) {
      this.completionSource = source;
   }

   @Override
   public final void onResponse(Status status, ModuleAvailabilityResponse response) {
      Require.completeTask(status, response, this.completionSource);
   }
}
