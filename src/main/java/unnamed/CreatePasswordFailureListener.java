/*
 * Failure listener for a password-creation task that retries through a second path: it builds a
 * CredentialProviderCreatePasswordController from the failed controller's e value and hands it the
 * same request, callback, executor and cancellation signal by calling d.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class CreatePasswordFailureListener implements OnFailureListener {
    /**
     * These five values are held only to be forwarded unchanged when the task fails.
     */
    public final CreatePasswordCredentialController controller;
    public final PasswordCreationRequest passwordRequest;
    public final CallbackFunction request;
    public final Executor executor;
    public final CancellationSignal cancellationSignal;

    public CreatePasswordFailureListener(CreatePasswordCredentialController operator, PasswordCreationRequest cb, CallbackFunction request, Executor executor, CancellationSignal cancellationSignal) {
        this.controller = operator;
        this.passwordRequest = cb;
        this.request = request;
        this.executor = executor;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final void onFailure(Exception e) {
        e.getClass();
        e.toString();
        // A fresh controller is created on each failure, so no state from an earlier attempt
        // carries into it.
        CredentialProviderCreatePasswordController controller = new CredentialProviderCreatePasswordController(this.controller.e);
        controller.d(this.passwordRequest, this.request, this.executor, this.cancellationSignal);
    }
}
