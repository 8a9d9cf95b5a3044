/*
 * Runs a credential-creation error report on the controller's callback, as a Runnable that can be
 * posted to an executor or a thread. The kind decides whether a missing exception is replaced
 * before it is reported.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController

class CallbackRunnable2(
    val controller: CreatePasswordCredentialController,
    val exception: CreateCredentialException?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = controller.callback as CredentialManagerCallback<Any, Any?>
                // With kind 0 a null exception becomes an unknown-error exception with a fixed
                // message, so onError never gets null on this path.
                val exception: CreateCredentialException =
                    this.exception
                        ?: CreateCredentialUnknownException("No provider data returned")
                callback.onError(exception)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = controller.callback as CredentialManagerCallback<Any, Any?>
                // Every other kind passes the stored exception on unchanged, so a null one reaches
                // onError as null.
                callback.onError(exception)
            }
        }
    }
}
