/*
 * Runnable that turns a captured JSONException into a CreatePublicKeyCredentialDomException
 * carrying an EncodingError, and passes it to controller.h.a when run.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.domerrors.EncodingError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import org.json.JSONException

// Reports a JSON encoding failure to the controller's callback; kind selects how the message is used.
class CredentialErrorRunnable(
    val controller: CredentialProviderCreatePublicKeyCredentialController,
    val jsonException: JSONException,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 copies the exception message unchanged, so a null message reaches the DOM
            // exception as null.
            0 -> controller.h.a(CreatePublicKeyCredentialDomException(EncodingError(), jsonException.message))
            else -> {
                val e = jsonException
                // Every other kind puts "Unknown error" in place of a null or empty message. For
                // example, a message of "" gives "Unknown error", while "Expected ':'" is kept
                // unchanged.
                val exception = when (val message = e.message) {
                    null -> CreatePublicKeyCredentialDomException(EncodingError(), "Unknown error")
                    else -> if (message.isNotEmpty()) {
                        CreatePublicKeyCredentialDomException(EncodingError(), message)
                    } else {
                        CreatePublicKeyCredentialDomException(EncodingError(), "Unknown error")
                    }
                }
                controller.h.a(exception)
            }
        }
    }
}
