/*
 * Callback for a clear-credential-state call. onClearCredentialState hands the status, the
 * response and the held TaskCompletionSource to ProtoConverter.complete.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClearCredentialStateCallback extends CredentialCallbackBase {
    public final TaskCompletionSource<ClearCredentialStateResponse> completionSource;

    public ClearCredentialStateCallback(TaskCompletionSource<ClearCredentialStateResponse> taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onClearCredentialState(Status status, ClearCredentialStateResponse clearCredentialStateResponse) {
        // getClass dereferences status, so a null status throws NullPointerException before
        // anything is passed on.
        status.getClass();
        ProtoConverter.complete(status, clearCredentialStateResponse, this.completionSource);
    }
}
