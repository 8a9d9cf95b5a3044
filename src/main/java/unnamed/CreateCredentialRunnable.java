/*
 * Hands a create-credential exception to the object returned by the controller's d() when run. The
 * opCode decides whether a null exception is passed on as null or replaced by a generic
 * unknown-error exception.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CreateCredentialRunnable implements Runnable {
    // opCode 0 passes the exception on as is; any other replaces a null exception
    // with an unknown-error exception first
    public final int opCode;
    public final CreateDigitalCredentialController controller;
    /**
     * May be null; what reaches a() in that case depends on opCode.
     */
    public final CreateCredentialException exception;

    public CreateCredentialRunnable(
            CreateDigitalCredentialController controller,
            CreateCredentialException exception,
            int opCode) {
        this.opCode = opCode;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public void run() {
        switch (opCode) {
            case 0: {
                int ignored = CreateDigitalCredentialController.l;
                // With opCode 0, a null exception reaches a() unchanged as null.
                controller.d().a(exception);
                break;
            }
            default: {
                int ignored = CreateDigitalCredentialController.l;
                // For example, a null exception with opCode 1 becomes a
                // CreateCredentialUnknownException carrying "Unexpected configuration error",
                // while a non-null exception is passed on unchanged.
                CreateCredentialException fallback =
                        exception != null ? exception
                        : new CreateCredentialUnknownException(
                                "Unexpected configuration error");
                controller.d().a(fallback);
                break;
            }
        }
    }
}
