/*
 * Callback that receives a BeginSignInResult and, unless the caller has cancelled, starts a hidden
 * activity that carries the result so the sign-in flow can continue there. Cancellation is checked
 * before the launch and again if the launch throws, so a cancelled request gets neither an
 * activity nor an error dialog. Every path returns Unit, so outcomes travel through the started
 * activity or a task queued on the controller's executor, not through the return value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

public final class BeginSignInResultHandler implements DbFunction {
    public final CancellationSignal cancellationSignal;
    public final CredentialProviderBeginSignInController controller;

    public BeginSignInResultHandler(CancellationSignal cancellationSignal, CredentialProviderBeginSignInController credentialProviderBeginSignInController) {
        this.cancellationSignal = cancellationSignal;
        this.controller = credentialProviderBeginSignInController;
    }

    @Override
    public final Object invoke(Object obj) {
        CredentialProviderBeginSignInController credentialProviderBeginSignInController = this.controller;
        Context context = credentialProviderBeginSignInController.e;
        BeginSignInResult beginSignInResult = (BeginSignInResult) obj;
        CredentialProviderPlayServicesImpl.Companion.getClass();
        CancellationSignal cancellationSignal = this.cancellationSignal;
        // Returning early here means no activity is started for a request the caller no longer
        // wants.
        if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(context, (Class<?>) HiddenActivity.class);
        HiddenIntentHelper.attach(credentialProviderBeginSignInController.i, intent, "BEGIN_SIGN_IN");
        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", beginSignInResult.f);
        // Any exception from startActivity is caught, so a failed launch is reported through the
        // controller instead of being thrown to the caller.
        try {
            context.startActivity(intent);
        } catch (Exception e2) {
            CredentialProviderPlayServicesImpl.Companion.getClass();
            // The dialog task is queued only while the request is still live; a request cancelled
            // in the meantime ends silently.
            if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                credentialProviderBeginSignInController.f().execute(new ShowDialogTask(credentialProviderBeginSignInController, (byte) 0));
                Unit unit = Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
