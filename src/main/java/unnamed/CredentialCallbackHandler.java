/*
 * Callback that forwards a credential response to its password-credential controller by posting a
 * CredentialResultTask onto the controller's executor, field g, then returns the unit value.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

import java.util.concurrent.Executor;

public final class CredentialCallbackHandler implements DbFunction {
    public final CreatePasswordCredentialController controller;

    public CredentialCallbackHandler(CreatePasswordCredentialController createPasswordCredentialController) {
        this.controller = createPasswordCredentialController;
    }

    @Override
    public final Object invoke(Object obj) {
        CredentialResponse p0 = (CredentialResponse) obj;
        CreatePasswordCredentialController createPasswordCredentialController = this.controller;
        Executor executor = createPasswordCredentialController.g;
        if (executor != null) {
            executor.execute(new CredentialResultTask(createPasswordCredentialController, p0, (byte) 0));
            return UnitValue.INSTANCE;
        }
        // Without an executor nothing is posted; throwUninitialized is given the name "executor",
        // and the throw that follows keeps the method from returning.
        Assertions.throwUninitialized("executor");
        throw null;
    }
}
