/*
 * Bridges a credential-creation result into a task: Y receives the status and handle and passes
 * both, with the stored TaskCompletionSource, to z90.h.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CreateCredentialCallback extends aq3 {

    public final TaskCompletionSource<CreateCredentialHandle> taskSource;

    public CreateCredentialCallback(TaskCompletionSource<CreateCredentialHandle> source) {
        super();
        this.taskSource = source;
    }

    @Override
    public final void Y(Status status, CreateCredentialHandle createCredentialHandle) {
        // A null status throws NullPointerException here before anything is forwarded; the handle
        // is not checked.
        status.getClass();
        z90.h(status, createCredentialHandle, this.taskSource);
    }

}
