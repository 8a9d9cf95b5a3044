/*
 * Callback whose behavior is chosen by the kind byte given at construction. Kind 0 takes a
 * PendingIntent and launches HiddenActivity to run the public-key credential creation flow,
 * posting a ControllerTask to the controller's executor if the launch throws. Every other kind
 * forwards a FailureInfo to a ResultHolder's delegate. What first and second must be depends on
 * kind, so callers of the constructor have to pair them exactly as invoke casts them.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import java.util.concurrent.Executor;

public final class CredentialFlowAction implements Callback2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public CredentialFlowAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Kind 0 expects first to be a CancellationSignal and second the controller; any other
        // byte takes the default branch, which expects a ResultHolder and a FailureInfo.
        switch (kind) {
            case 0: {
                CancellationSignal signal = (CancellationSignal) first;
                CredentialProviderCreatePublicKeyCredentialController controller =
                        (CredentialProviderCreatePublicKeyCredentialController) second;
                Context context = controller.e;
                PendingIntent pendingIntent = (PendingIntent) argument;
                // Dereferences the argument so a null PendingIntent fails here with a
                // NullPointerException before any intent is built.
                pendingIntent.getClass();
                CredentialProviderPlayServicesImpl.Companion.getClass();
                UnitResult result;
                // When a.a(signal) returns true nothing is launched and Unit is returned at once.
                if (CredentialProviderPlayServicesImpl.a.a(signal)) {
                    result = UnitResult.INSTANCE;
                } else {
                    Intent hiddenIntent = new Intent(context, HiddenActivity.class);
                    CredentialIntentHelper.prepare(controller.i, hiddenIntent, "CREATE_PUBLIC_KEY_CREDENTIAL");
                    hiddenIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                    try {
                        context.startActivity(hiddenIntent);
                    } catch (Exception error) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!CredentialProviderPlayServicesImpl.a.a(signal)) {
                            Executor executor = controller.g;
                            if (executor == null) {
                                PropertyChecks.throwUninitialized("executor");
                                throw null;
                            }
                            executor.execute(new ControllerTask(controller, (byte) 0));
                            UnitResult unused = UnitResult.INSTANCE;
                        }
                    }
                    result = UnitResult.INSTANCE;
                }
                return result;
            }
            default: {
                ResultHolder holder = (ResultHolder) first;
                FailureInfo info = (FailureInfo) second;
                Throwable error = (Throwable) argument;
                holder.delegate.onFailure(info);
                return UnitResult.INSTANCE;
            }
        }
    }
}
