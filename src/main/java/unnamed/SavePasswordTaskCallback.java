/*
 * Callback stub created under the save-password callback interface descriptor, which keeps the
 * TaskCompletionSource it was given.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SavePasswordTaskCallback extends SavePasswordResultStub {
    public final TaskCompletionSource callback;

    public SavePasswordTaskCallback(CredentialSavingClient client, TaskCompletionSource source) {
        super("com.google.android.gms.auth.api.identity.internal.ISavePasswordCallback");
        this.callback = source;
    }
}
