/*
 * Runnable that, when run, passes the stored GetCredentialException to the object returned by the
 * controller's f(), by calling a on it. The controller and the exception are fixed at
 * construction, so the call can happen later on whatever thread runs this task.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

public final class CredentialErrorRunnable2 implements Runnable {

    public final int mode;
    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialException exception;

    public CredentialErrorRunnable2(CredentialProviderGetSignInIntentController controller, GetCredentialException exception, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Every branch, including default, makes the same call, so any mode value gives the same
        // result.
        switch(mode) {
            case 1:
                controller.f().a(exception);
                return;
            case 0:
                controller.f().a(exception);
                return;
            default:
                controller.f().a(exception);
                return;
        }
    }
}
