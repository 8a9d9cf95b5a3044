/*
 * Runnable that hands the object held in a Kotlin Ref.ObjectRef to a CredentialManagerCallback
 * when run, and the kind fixed at construction picks one of four branches. ref.element is read
 * inside run, not at construction, so the callback receives whatever was stored in the ref before
 * the runnable executes.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import kotlin.jvm.internal.Ref

// Delivers the value held in ref to the callback; kind selects the originating controller.
class CredentialCallbackRunnable(
    val callback: CredentialManagerCallback<Any?, *>,
    val ref: Ref.ObjectRef<*>,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val handler = CredentialProviderCreateRestoreCredentialController.h
                callback.a(ref.element)
            }
            1 -> {
                val handler = CredentialProviderGetRestoreCredentialController.h
                callback.a(ref.element)
            }
            2 -> {
                // Kind 2 passes the callback and the ref itself, not ref.element, to a static
                // helper on CredentialProviderPlayServicesImpl.
                CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(callback, ref)
            }
            else -> {
                val handler = SignalCredentialStateController.h
                callback.a(ref.element)
            }
        }
    }
}
