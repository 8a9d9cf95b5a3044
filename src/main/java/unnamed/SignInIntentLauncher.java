/*
 * Receives a pending credential handle and, unless a check on the cancellation signal returns
 * true, starts the credential library's HiddenActivity with that handle and a result receiver
 * attached. The controller supplies the Context from its field e and the value its field i carries
 * into the receiver. The executor and callback are used only when starting the activity throws.
 * Every path returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

import java.util.concurrent.Executor;

public final class SignInIntentLauncher implements DbFunction {
    public final CancellationSignal cancellationSignal;
    public final GetCredentialController controller;
    public final Executor executor;
    public final ResultCallback callback;

    public SignInIntentLauncher(CancellationSignal cancellationSignal, GetCredentialController getCredentialController, Executor executor, ResultCallback resultCallback) {
        this.cancellationSignal = cancellationSignal;
        this.controller = getCredentialController;
        this.executor = executor;
        this.callback = resultCallback;
    }

    @Override // unnamed.DbFunction
    public final Object invoke(Object obj) {
        GetCredentialController getCredentialController = this.controller;
        Context context = getCredentialController.e;
        PendingGetCredentialHandle pendingGetCredentialHandle = (PendingGetCredentialHandle) obj;
        CancellationSignal cancellationSignal = this.cancellationSignal;
        // The check happens before any intent is built, so a true result returns Unit without
        // starting anything.
        boolean cancelled = CredentialProviderPlayServicesImpl.a.a(cancellationSignal);
        Unit unit = Unit.INSTANCE;
        if (cancelled) {
            return unit;
        }
        // An explicit intent for HiddenActivity in the controller's context. Both extras are added
        // before startActivity, because extras added after that call are not delivered.
        Intent intent = new Intent(context, HiddenActivity.class);
        // The controller's field i, the intent and the BEGIN_SIGN_IN tag go to
        // CredentialIntentHelper.putResultReceiver.
        CredentialIntentHelper.putResultReceiver(getCredentialController.i, intent, "BEGIN_SIGN_IN");
        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingGetCredentialHandle.f);
        try {
            // Any exception from startActivity is caught, so the caller never sees it thrown.
            context.startActivity(intent);
        } catch (Exception e) {
            // Report the failure on the executor unless the request was cancelled meanwhile.
            if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                // A TaskRunner6 built from the callback with mode 3 runs on the given executor
                // rather than on the calling thread.
                this.executor.execute(new TaskRunner6(this.callback, (byte) 3));
            }
        }
        // Unit is returned whether the launch succeeded, failed or was skipped.
        return unit;
    }
}
