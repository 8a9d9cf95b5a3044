/*
 * Reports a CreateCredentialUnknownException through the controller's h when run: errorType 0 says
 * no provider data came back, and every other value, such as the 1 passed from
 * CompletionDispatcher, reports a failed selector UI launch.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController

class DelayedErrorTask(
    private val controller: CreatePasswordCredentialController,
    private val errorType: Int
) : Runnable {
    override fun run() {
        when (errorType) {
            0 -> controller.h.a(CreateCredentialUnknownException("No provider data returned."))
            else -> controller.h.a(
                CreateCredentialUnknownException(
                    "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                )
            )
        }
    }
}
