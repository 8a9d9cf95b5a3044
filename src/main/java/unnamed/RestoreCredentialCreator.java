/*
 * Sends a create-restore-credential request to the service returned by the client when the API
 * task runs. The callback wraps the TaskCompletionSource, so the service's reply completes the
 * caller's task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RestoreCredentialCreator implements ApiTask {
    public Object request;

    public RestoreCredentialCreator(CreateRestoreCredentialRequest request, int variant) {
        this.request = request;
    }

    @Override
    public void accept(Object client, Object completionSource) throws RemoteException {
        // request must hold a CreateRestoreCredentialRequest; the no-argument constructor leaves
        // it null.
        CreateRestoreCredentialRequest credentialRequest = (CreateRestoreCredentialRequest) this.request;
        RestoreCredentialClient serviceClient = (RestoreCredentialClient) client;
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        RestoreCredentialServiceCallback callback = new RestoreCredentialServiceCallback(source);
        ((RestoreCredentialService) serviceClient.getService()).createRestoreCredential(credentialRequest, callback);
    }

    public RestoreCredentialCreator() {}
}
