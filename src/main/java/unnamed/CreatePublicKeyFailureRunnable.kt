/*
 * Runnable that reports one of two fixed create-credential failures through the controller's
 * callback, with kind choosing which error is built.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.domerrors.UnknownError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

class CreatePublicKeyFailureRunnable(
    @JvmField val controller: CredentialProviderCreatePublicKeyCredentialController,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // Any non-zero kind reports a CreateCredentialUnknownException whose message names a
        // non-Activity context as the likely reason the selector UI failed to launch.
        if (kind != 0) {
            controller.callback.onError(CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            return
        }

        // kind 0 wraps an UnknownError DOM error in a CreatePublicKeyCredentialDomException,
        // describing a create response that arrived with null bytes.
        controller.callback.onError(
            CreatePublicKeyCredentialDomException(
                UnknownError(), "Upon handling create public key credential response, fido module giving null bytes indicating internal error"
            )
        )
    }
}
