/*
 * Bridges a pending get-credential result into a task: s0 forwards the status, the handle and the
 * stored TaskCompletionSource to z90.h.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetCredentialCallback extends aq3 {

    public final TaskCompletionSource<PendingGetCredentialHandle> taskSource;

    public GetCredentialCallback(TaskCompletionSource<PendingGetCredentialHandle> source) {
        super();
        this.taskSource = source;
    }

    @Override
    public final void s0(Status status, PendingGetCredentialHandle pendingGetCredentialHandle) {
        // A null status throws NullPointerException here before anything is forwarded; the handle
        // itself is not checked.
        status.getClass();
        z90.h(status, pendingGetCredentialHandle, this.taskSource);
    }

}
