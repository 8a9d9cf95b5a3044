/*
 * Runs the create-password step once a CreateCredentialHandle arrives. It launches HiddenActivity
 * with the handle's pending intent, and if the launch throws, it hands a ControllerTask to the
 * controller's executor. Both steps run only while CredentialProviderPlayServicesImpl.a.a returns
 * false for the stored CancellationSignal. Every return yields fu7.a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

import com.google.android.gms.identitycredentials.CreateCredentialHandle;

import java.util.concurrent.Executor;

public final class CreatePasswordHandler implements DbFunction {
    public final CancellationSignal cancellationSignal;
    public final CreatePasswordCredentialController controller;

    public CreatePasswordHandler(CancellationSignal cancellationSignal, CreatePasswordCredentialController createPasswordCredentialController) {
        this.cancellationSignal = cancellationSignal;
        this.controller = createPasswordCredentialController;
    }

    @Override // unnamed.DbFunction
    public final Object invoke(Object obj) {
        CreatePasswordCredentialController createPasswordCredentialController = this.controller;
        Context context = createPasswordCredentialController.e;
        // The cast throws ClassCastException if invoke receives anything other than a
        // CreateCredentialHandle.
        CreateCredentialHandle createCredentialHandle = (CreateCredentialHandle) obj;
        CredentialProviderPlayServicesImpl.Companion companion = CredentialProviderPlayServicesImpl.Companion;
        companion.getClass();
        CancellationSignal cancellationSignal = this.cancellationSignal;
        // When this test returns true, nothing is launched and the method falls through to return
        // fu7.a.
        if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            final Intent intent = new Intent(context, HiddenActivity.class);
            wo1.a(createPasswordCredentialController.i, intent, "CREATE_PASSWORD");
            // The handle's f field is added under EXTRA_FLOW_PENDING_INTENT on the same intent
            // that wo1.a received.
            intent.putExtra("EXTRA_FLOW_PENDING_INTENT", createCredentialHandle.f);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                companion.getClass();
                // The signal test is repeated after the failure, so a true result here swallows
                // the exception and posts no task.
                if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                    Executor executor = createPasswordCredentialController.g;
                    // A null executor goes to Assertions.throwUninitialized, which is given the
                    // field name.
                    if (executor != null) {
                        executor.execute(new ControllerTask(createPasswordCredentialController, (byte) 1));
                        return fu7.a;
                    }
                    Assertions.throwUninitialized("executor");
                    throw null;
                }
            }
        }
        return fu7.a;
    }
}
