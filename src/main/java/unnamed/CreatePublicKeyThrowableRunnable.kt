/*
 * Runnable that turns a Throwable into a create-credential exception carrying the throwable's
 * message and passes it to the controller's callback, with kind picking the exception type.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.domerrors.UnknownError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

class CreatePublicKeyThrowableRunnable(
    @JvmField val controller: CredentialProviderCreatePublicKeyCredentialController,
    @JvmField val error: Throwable,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // Non-zero kind yields a DOM-style exception typed UnknownError; error.message is passed
        // through with no fallback, so it may be null.
        if (kind != 0) {
            val domException: CreatePublicKeyCredentialDomException =
                CreatePublicKeyCredentialDomException(UnknownError(), error.message)
            controller.callback.onError(domException)
        } else {
            // kind 0 yields the generic CreateCredentialUnknownException instead.
            val unknownException: CreateCredentialUnknownException = CreateCredentialUnknownException(error.message)
            controller.callback.onError(unknownException)
        }
    }
}
