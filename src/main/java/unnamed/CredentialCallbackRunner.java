/*
 * Delivers a GetCredentialException to a CredentialManagerCallback as a Runnable, so the call can
 * be handed to an executor. Kinds 0 and 1 forward the stored exception as given; any other kind
 * swaps a null exception for a GetCredentialUnknownException.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

public final class CredentialCallbackRunner implements Runnable {

    public final int kind;
    public final CredentialManagerCallback callback;
    public final GetCredentialException exception;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CredentialManagerCallback credentialManagerCallback = this.callback;
                GetCredentialException getCredentialException = this.exception;
                int ignored = CredentialProviderGetDigitalCredentialController.l;
                credentialManagerCallback.a(getCredentialException);
                break;
            case 1:
                GetCredentialException getCredentialException2 = this.exception;
                this.callback.a(getCredentialException2);
                break;
            default:
                GetCredentialException getCredentialException3 = this.exception;
                // Only in this branch does the callback always receive a non-null exception, even
                // when the runner was built with null.
                this.callback.a(getCredentialException3 == null ? new GetCredentialUnknownException("No provider data returned") : getCredentialException3);
                break;
        }
    }

    /**
     * The exception may be null; kinds 0 and 1 pass null through to the callback unchanged.
     */
    public CredentialCallbackRunner(CredentialManagerCallback credentialManagerCallback, GetCredentialException getCredentialException, int i) {
        this.kind = i;
        this.callback = credentialManagerCallback;
        this.exception = getCredentialException;
    }
}
