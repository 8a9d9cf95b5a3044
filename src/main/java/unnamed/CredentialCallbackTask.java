/*
 * Delivers a failure to a CredentialManagerCallback, turning the stored exception into a
 * credential exception whose type depends on kind. Kinds 0 and 1 wrap the message in a
 * CreateCredentialUnknownException. Kind 2 passes a NoCredentialException through unchanged and
 * wraps anything else in a GetCredentialUnknownException. The default kind hands the callback and
 * the exception to a static method of CredentialProviderPlayServicesImpl.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CredentialCallbackTask implements Runnable {
    public final int kind;
    public final CredentialManagerCallback callback;
    /**
     * Must be non-null for kinds 0 to 2, since each of them calls getMessage on it.
     */
    public final Exception error;

    public CredentialCallbackTask(CredentialManagerCallback credentialManagerCallback, Exception e, int i) {
        this.kind = i;
        this.callback = credentialManagerCallback;
        this.error = e;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GetCredentialException e;
        switch (this.kind) {
            case 0:
                int createDigitalField = CreateDigitalCredentialController.l;
                // Only the message is carried over; the original type and stack trace are not, and
                // a null message gives an exception without a message.
                this.callback.a(new CreateCredentialUnknownException(this.error.getMessage()));
                return;
            case 1:
                int createRestoreField = CredentialProviderCreateRestoreCredentialController.h;
                this.callback.a(new CreateCredentialUnknownException(this.error.getMessage()));
                return;
            case 2:
                int getRestoreField = CredentialProviderGetRestoreCredentialController.h;
                CredentialManagerCallback credentialManagerCallback = this.callback;
                Exception cause = this.error;
                // Keeping NoCredentialException as it is lets the caller tell a missing credential
                // apart from every other error, which arrives only as a
                // GetCredentialUnknownException with the message.
                if (cause instanceof NoCredentialException) {
                    e = (GetCredentialException) cause;
                } else {
                    e = new GetCredentialUnknownException(this.error.getMessage());
                }
                credentialManagerCallback.a(e);
                return;
            default:
                // For this kind, the called method does the conversion and the delivery.
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(this.callback, this.error);
                return;
        }
    }
}
