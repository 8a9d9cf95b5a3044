/*
 * A function object that, given a ResultHolder, queues a DispatchRunnable23 carrying the
 * controller and that result on the controller's executor and returns fu7.a. The dispatched work
 * runs later on that executor, not inside invoke.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import java.util.concurrent.Executor;

public final class CredentialCreateCallback implements DbFunction {
    public final CredentialProviderCreatePublicKeyCredentialController controller;

    public CredentialCreateCallback(CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController) {
        this.controller = credentialProviderCreatePublicKeyCredentialController;
    }

    @Override // unnamed.DbFunction
    public final Object invoke(Object obj) {
        ResultHolder result = (ResultHolder) obj;
        CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController = this.controller;
        // The controller's executor field g has to be set before invoke is called.
        Executor executor = credentialProviderCreatePublicKeyCredentialController.g;
        if (executor == null) {
            // If the executor is null, failNull reports it by name, and the throw after it stops
            // the method in case failNull returns.
            Assertions.failNull("executor");
            throw null;
        }
        executor.execute(new DispatchRunnable23(credentialProviderCreatePublicKeyCredentialController, result, (byte) 2));
        return fu7.a;
    }
}
