/*
 * Runnable that, when run, reports the stored CreateCredentialException through the controller's
 * callback.onError.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

class CreatePublicKeyExceptionRunnable(
    @JvmField val controller: CredentialProviderCreatePublicKeyCredentialController,
    @JvmField val exception: CreateCredentialException,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // All three branches of kind (0, 1, anything else) pass the same exception unchanged, so
        // kind does not alter the outcome here.
        if (kind != 0) {
            if (kind == 1) {
                controller.callback.onError(exception)
            } else {
                controller.callback.onError(exception)
            }
        } else {
            controller.callback.onError(exception)
        }
    }
}
