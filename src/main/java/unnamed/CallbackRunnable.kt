/*
 * Wraps a target, an argument and an integer selector in a Runnable, so that one class can carry
 * many different small calls that are queued now and run later. run() switches on the selector,
 * casts target and argument to the types that branch expects, and makes one call with them. The
 * selector and the argument types are paired by whoever builds the instance. A mismatch only shows
 * when run() executes, as a ClassCastException. Selectors 0 to 28 have their own branches, and any
 * other value falls into the last branch.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.camera.camera2.impl.ComboRequestListener
import androidx.camera.camera2.pipe.Request
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CreateRestoreCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.pelvalix.translate.google.R
import com.pelvalix.translate.google.module.file.cloud.CloudTranslateFragment
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import java.io.BufferedReader
import kotlin.jvm.internal.Ref
import org.apache.xmlbeans.XmlCursor
import org.apache.xmlbeans.impl.store.Cursor
import org.apache.xmlbeans.impl.tool.CodeGenUtil

class CallbackRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val selector: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // No branch catches exceptions, so a failed cast or an exception from the callee
        // propagates out of run() to whichever thread executes it.
        when (selector) {
            0 -> {
                val fragment = target as CloudTranslateFragment
                val action = argument as Runnable
                // Only run the deferred action while the fragment is still usable
                if (!fragment.destroyed && fragment.isAdded && fragment.activity != null && fragment.binding != null) {
                    // The action runs synchronously on the thread running this runnable, and only
                    // if all four checks pass at this moment. There is no retry when they fail.
                    action.run()
                }
            }
            // Hides the loading state and then shows a short toast with the invalid-file-path
            // string. The toast uses the context passed as argument, not one taken from the
            // fragment, and the fragment's state is not checked first.
            1 -> {
                val fragment = target as CloudTranslateFragment
                val context = argument as Context
                fragment.hideLoading()
                Toast.makeText(context, R.string.file_path_invalid, Toast.LENGTH_SHORT).show()
            }
            // Selectors 2 to 7 pass both values unchanged to static helpers, with the target first
            // and the argument second.
            2 -> CodeGenUtil.b(target as BufferedReader, argument as StringBuilder)
            3 -> ComboRequestListener.d(target as Request.Listener, argument as Request)
            4 -> ConstantObservable.a(target as ConstantObservable<Any?>, argument as Observable.Observer<Any?>)
            // The three CrashlyticsCore selectors differ only in the argument type they pass on: a
            // string map for 5, a Throwable for 6 and a String for 7.
            5 -> CrashlyticsCore.h(target as CrashlyticsCore, argument as Map<String, String>)
            6 -> CrashlyticsCore.c(target as CrashlyticsCore, argument as Throwable)
            7 -> CrashlyticsCore.d(target as CrashlyticsCore, argument as String)
            // Selectors 8 to 22 deliver a credential result or error. Some look up the receiver on
            // a controller, through its callback field or an accessor, and others carry the
            // callback itself as target.
            8 -> {
                val controller = target as CreateDigitalCredentialController
                val response = argument as CreateCredentialResponse
                // The receiver is whatever controller.d() returns when this runs, not when the
                // runnable was built.
                controller.d().onResult(response)
            }
            9 -> {
                val controller = target as CreatePasswordCredentialController
                val response = argument as CreateCredentialResponse
                val callback = controller.callback
                callback.onResult(response)
            }
            10 -> {
                val controller = target as CreatePublicKeyCredentialController
                val response = argument as CreateCredentialResponse
                val callback = controller.callback
                callback.onResult(response)
            }
            11 -> {
                val callback = target as CredentialManagerCallback<CreatePublicKeyCredentialResponse, *>
                val response = argument as CreatePublicKeyCredentialResponse
                callback.onResult(response)
            }
            12 -> {
                val controller = target as CredentialProviderBeginSignInController
                val response = argument as GetCredentialResponse
                controller.e().onResult(response)
            }
            13 -> {
                val controller = target as CredentialProviderBeginSignInController
                // The exception arrives wrapped in a Ref.ObjectRef, and element is read only now.
                // Whatever was last assigned to the ref before this runs is what gets reported,
                // even if it changed after posting.
                val exceptionRef = argument as Ref.ObjectRef<GetCredentialException>
                controller.e().onError(exceptionRef.element)
            }
            // Selectors 12, 13 and 14 share one controller type and receiver. They differ only in
            // delivering a response, an exception wrapped in a ref, or a ready-made unknown
            // exception.
            14 -> {
                val controller = target as CredentialProviderBeginSignInController
                val exception = argument as GetCredentialUnknownException
                controller.e().onError(exception)
            }
            15 -> {
                // Here the target is the callback itself, and only the error type is fixed, so any
                // CredentialException subtype can be delivered.
                val callback = target as CredentialManagerCallback<*, CredentialException>
                callback.onError(argument as CredentialException)
            }
            16 -> {
                val controller = target as CredentialProviderCreatePasswordController
                val response = argument as CreatePasswordResponse
                val callback = controller.callback
                callback.onResult(response)
            }
            17 -> {
                val controller = target as CredentialProviderCreatePublicKeyCredentialController
                val response = argument as CreatePublicKeyCredentialResponse
                val callback = controller.callback
                callback.onResult(response)
            }
            18 -> {
                val callback = target as CredentialManagerCallback<CreateRestoreCredentialResponse, *>
                val response = argument as CreateRestoreCredentialResponse
                callback.onResult(response)
            }
            // Selectors 19 to 22 do the same for the sign-in intent controller through f(), with
            // 22 adding a branch for an unsupported exception.
            19 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                val exceptionRef = argument as Ref.ObjectRef<GetCredentialException>
                controller.f().onError(exceptionRef.element)
            }
            20 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                val response = argument as GetCredentialResponse
                controller.f().onResult(response)
            }
            21 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                val exception = argument as GetCredentialUnknownException
                controller.f().onError(exception)
            }
            22 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                val exception = argument as GetCredentialUnsupportedException
                controller.f().onError(exception)
            }
            // Selector 23 passes the argument without a cast, so its type is checked only inside
            // Cursor.W0, if at all.
            23 -> Cursor.W0(target as Cursor, argument)
            24 -> Cursor.w1(target as Cursor, argument as XmlCursor.XmlBookmark)
            25 -> Cursor.n1(target as Cursor, argument as Map<String, String>)
            26 -> Cursor.g1(target as Cursor, argument as MutableCollection<Any?>)
            // The load failure is passed on together with the loader that saw it.
            27 -> `DefaultAdLoader$fetchAdMetadata$1`.a(target as DefaultAdLoader, argument as Throwable)
            // Selector 28 passes on a token. Every selector outside 0 to 28, negatives included,
            // reaches the final branch, which needs a DefaultFirebaseAppCheck target and a
            // TaskCompletionSource argument or it throws on the cast.
            28 -> DefaultFirebaseAppCheck.b(target as DefaultFirebaseAppCheck, argument as AppCheckToken)
            else -> DefaultFirebaseAppCheck.g(target as DefaultFirebaseAppCheck, argument as TaskCompletionSource<Void>)
        }
    }
}
