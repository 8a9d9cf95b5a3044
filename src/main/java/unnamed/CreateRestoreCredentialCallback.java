/*
 * Binder callback registered under the restore-credential callback interface descriptor. It keeps
 * the TaskCompletionSource that is meant to receive the CreateRestoreCredentialResponse.
 */
package unnamed;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CreateRestoreCredentialCallback extends CallbackBinder {
    public final TaskCompletionSource<CreateRestoreCredentialResponse> completionSource;

    public CreateRestoreCredentialCallback(TaskCompletionSource<CreateRestoreCredentialResponse> taskCompletionSource) {
        super("com.google.android.gms.auth.blockstore.restorecredential.internal.ICreateRestoreCredentialCallback");
        this.completionSource = taskCompletionSource;
    }
}
