/*
 * Packs two arbitrary values and an integer case number into one Function1 so a single class can
 * serve as many unrelated callbacks. Each constructor fixes caseId together with the primary and
 * secondary values, and invoke later casts those values and its argument to the types that case
 * expects before running it. Cases 2 to 8 build an Intent for a hidden activity that carries a
 * pending intent from a credential result, and cases 17 and 21 write rows through a prepared
 * SQLite statement. Most other cases hand the three values to a static helper elsewhere. The
 * fields are vals set once in a constructor, so the case chosen at construction is the only one
 * invoke can run.
 */
package unnamed

import androidx.camera.camera2.adapter.d
import androidx.camera.camera2.adapter.f
import androidx.camera.camera2.compat.EvCompImpl
import androidx.camera.camera2.compat.`EvCompImpl$applyAsync$3`
import androidx.camera.camera2.impl.State3AControl
import androidx.camera.core.UseCase
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.internal.StreamSpecsCalculatorImpl
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.CredentialProviderController
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import androidx.room.EntityInsertAdapter
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.`HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
import okhttp3.internal.cache.DiskLruCache

// Shared completion callback; caseId selects which of the bundled callbacks runs.
class CompletionDispatcher : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; every value outside 0..21, negative ones included, falls to
     * the else branch, which casts primary to UseCaseManager (caseId 22 or -1 both end there).
     */
    private val caseId: Int
    /**
     * primary and secondary hold whatever the chosen case casts them to, and their roles differ
     * per case: case 11 reads a DAO from primary and an entity from secondary, while case 14 reads
     * an executor and a callback.
     */
    private val primary: Any?
    private val secondary: Any?

    constructor(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>, deferred: kotlinx.coroutines.Deferred<*>) {
        // This constructor always selects case 1 and stores deferred as primary and completer as
        // secondary; case 1 passes them to f in the opposite order, completer first.
        this.caseId = 1
        this.primary = deferred
        this.secondary = completer
    }

    /**
     * The caller must pair caseId with values of the types that case casts to, otherwise invoke
     * fails with ClassCastException at the first mismatched cast.
     */
    constructor(primary: Any?, secondary: Any?, caseId: Int) {
        this.caseId = caseId
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Selects case 14 and stores executor as primary and callback as secondary, which is where
     * case 14 reads them.
     */
    constructor(executor: java.util.concurrent.Executor, controller: SignalCredentialStateController, callback: androidx.credentials.CredentialManagerCallback<*, *>) {
        this.caseId = 14
        this.primary = executor
        this.secondary = callback
    }

    /**
     * The suppression covers casts to generic types such as KSerializer<Any?> and
     * EntityInsertAdapter<Any>, which the runtime can only check against the raw class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Casts to Throwable? let a null argument through, so cases 0, 1, 10, 12 and 15 accept a
        // call with no cause as well as one carrying a failure.
        0 -> d(primary as kotlinx.coroutines.Deferred<*>, secondary as kotlinx.coroutines.CompletableDeferred<*>, p1 as Throwable?)
        1 -> f(secondary as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>, primary as kotlinx.coroutines.Deferred<*>, p1 as Throwable?)
        // p1 is the create handle here; the launch only happens when
        // CredentialProviderPlayServicesImpl.a returns false for the cancellation signal.
        2 -> {
            val receiver = primary as android.os.CancellationSignal?
            val t = secondary as CreateDigitalCredentialController
            val context = t.g
            val handle = p1 as com.google.android.gms.identitycredentials.CreateCredentialHandle
            val tag = CreateDigitalCredentialController.l
            if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                // This path adds the result receiver and the CREATE_UNKNOWN error name itself
                // instead of going through CredentialProviderBaseController.a, and case 7 does the
                // same with GET_UNKNOWN.
                val intent = android.content.Intent(context, androidx.credentials.playservices.controllers.identitycredentials.IdentityCredentialApiHiddenActivity::class.java)
                intent.setFlags(65536)
                intent.putExtra("RESULT_RECEIVER", CredentialProviderBaseController.b(t.k))
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.pendingIntent)
                intent.putExtra("EXTRA_ERROR_NAME", "CREATE_UNKNOWN")
                context.startActivity(intent)
            }
            Unit
        }
        3 -> {
            val receiver = primary as android.os.CancellationSignal?
            val t = secondary as CreatePasswordCredentialController
            val context = t.g
            val handle = p1 as com.google.android.gms.identitycredentials.CreateCredentialHandle
            val tag = CreatePasswordCredentialController.l
            if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                val intent = android.content.Intent(context, HiddenActivity::class.java)
                // CredentialProviderBaseController.a gets the controller's k, the intent and a
                // request type string; cases 3 and 5 pass the same CREATE_PASSWORD string.
                CredentialProviderBaseController.a(t.k, intent, "CREATE_PASSWORD")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.pendingIntent)
                // If launching throws, the same a(receiver) check runs again before an error is
                // posted; DelayedErrorTask with type 1 then reports the selector-launch
                // CreateCredentialUnknownException through the controller's h.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                        t.i.execute(DelayedErrorTask(t, 1))
                    }
                }
            }
            Unit
        }
        4 -> {
            val receiver = primary as android.os.CancellationSignal?
            val t = secondary as CredentialProviderBeginSignInController
            val context = t.g
            // p1 is a sign-in result; the launch matches case 3, but the failure runnable is
            // TaggedRunnable(t, 0), posted through t.f() rather than a field.
            val result = p1 as com.google.android.gms.auth.api.identity.BeginSignInResult
            val tag = CredentialProviderBeginSignInController.l
            if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                val intent = android.content.Intent(context, HiddenActivity::class.java)
                CredentialProviderBaseController.a(t.k, intent, "BEGIN_SIGN_IN")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                        t.f().execute(TaggedRunnable(t, 0))
                    }
                }
            }
            Unit
        }
        5 -> {
            val receiver = primary as android.os.CancellationSignal?
            val t = secondary as CredentialProviderCreatePasswordController
            val context = t.g
            // p1 is a password save result; same flow as case 4, with TaggedRunnable(t, 1) posted
            // through t.i on a launch failure.
            val result2 = p1 as com.google.android.gms.auth.api.identity.SavePasswordResult
            val tag = CredentialProviderCreatePasswordController.l
            if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                val intent = android.content.Intent(context, HiddenActivity::class.java)
                CredentialProviderBaseController.a(t.k, intent, "CREATE_PASSWORD")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result2.pendingIntent)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                        t.i.execute(TaggedRunnable(t, 1))
                    }
                }
            }
            Unit
        }
        6 -> {
            val receiver = primary as android.os.CancellationSignal?
            val t = secondary as CredentialProviderCreatePublicKeyCredentialController
            val context = t.g
            // p1 is already the PendingIntent, so it goes into the intent as is rather than being
            // read from a result object.
            val pp = p1 as android.app.PendingIntent
            val tag = CredentialProviderCreatePublicKeyCredentialController.l
            if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                val intent = android.content.Intent(context, HiddenActivity::class.java)
                CredentialProviderBaseController.a(t.k, intent, "CREATE_PUBLIC_KEY_CREDENTIAL")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pp)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    val tag = CredentialProviderController.f
                    if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                        t.i.execute(CreatePublicKeyFailureRunnable(t, 1))
                    }
                }
            }
            Unit
        }
        7 -> {
            val receiver = primary as android.os.CancellationSignal?
            val t = secondary as CredentialProviderGetDigitalCredentialController
            val context = t.g
            // Mirrors case 2 for a get request: the same hidden activity and flag value, but with
            // a PendingGetCredentialHandle and the GET_UNKNOWN error name.
            val handle = p1 as com.google.android.gms.identitycredentials.PendingGetCredentialHandle
            val tag = CredentialProviderGetDigitalCredentialController.l
            if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                val intent = android.content.Intent(context, androidx.credentials.playservices.controllers.identitycredentials.IdentityCredentialApiHiddenActivity::class.java)
                intent.setFlags(65536)
                intent.putExtra("RESULT_RECEIVER", CredentialProviderBaseController.b(t.k))
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.pendingIntent)
                intent.putExtra("EXTRA_ERROR_NAME", "GET_UNKNOWN")
                context.startActivity(intent)
            }
            Unit
        }
        8 -> {
            val receiver = primary as android.os.CancellationSignal?
            val t = secondary as CredentialProviderGetSignInIntentController
            val context = t.g
            // p1 is the PendingIntent itself and goes under EXTRA_FLOW_PENDING_INTENT of a new
            // HiddenActivity intent; on a launch failure TaggedRunnable(t, 2) is posted through
            // t.g().
            val intent = p1 as android.app.PendingIntent
            val tag = CredentialProviderGetSignInIntentController.l
            if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                val activityIntent = android.content.Intent(context, HiddenActivity::class.java)
                CredentialProviderBaseController.a(t.k, activityIntent, "SIGN_IN_INTENT")
                activityIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", intent)
                try {
                    context.startActivity(activityIntent)
                } catch (e: Exception) {
                    if (!CredentialProviderPlayServicesImpl.a(receiver)) {
                        t.g().execute(TaggedRunnable(t, 2))
                    }
                }
            }
            Unit
        }
        // Cases 9 and 10 forward the stored pair and p1 to static helpers; case 9 casts p1 to a
        // non-null IOException, so a null p1 fails the cast.
        9 -> DiskLruCache.Editor.a(primary as okhttp3.internal.cache.DiskLruCache, secondary as okhttp3.internal.cache.DiskLruCache.Editor, p1 as java.io.IOException)
        10 -> EvCompImpl.a(primary as EvCompImpl, secondary as `EvCompImpl$applyAsync$3`, p1 as Throwable?)
        11 -> {
            val t = primary as com.pelvalix.translate.google.module.file.database.dao.GlossaryDao_Impl
            val entry = secondary as com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry?
            val db = p1 as androidx.sqlite.SQLiteConnection
            // Returns whatever the adapter's c returns for this connection and entry; a null entry
            // is passed on as is.
            t.insertAdapter.c(db, entry)
        }
        12 -> {
            // The delayed block is removed from t.b's callbacks whenever this runs, with or
            // without a cause.
            val t = primary as HandlerContext
            val block = secondary as `HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
            val cause = p1 as Throwable?
            t.b.removeCallbacks(block)
            Unit
        }
        13 -> {
            // Builds a two-element descriptor: "key" with k's descriptor is passed first and
            // "value" with v's second, so the element names follow that order.
            val k = primary as kotlinx.serialization.KSerializer<Any?>
            val v = secondary as kotlinx.serialization.KSerializer<Any?>
            val receiver = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
            kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.a(receiver, "key", k.descriptor)
            kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.a(receiver, "value", v.descriptor)
            Unit
        }
        14 -> {
            val executor = primary as java.util.concurrent.Executor
            val callback = secondary as androidx.credentials.CredentialManagerCallback<*, *>
            // p1 is the Play services response here; null sends CallbackRunnable(callback, 12) to
            // the executor, while any non-null response is replaced by a new empty androidx
            // SignalCredentialStateResponse delivered through DispatchRunnable4 with 19.
            val cause = p1 as com.google.android.gms.identitycredentials.SignalCredentialStateResponse?
            val tag = SignalCredentialStateController.h
            if (cause == null) {
                executor.execute(CallbackRunnable(callback, 12))
            } else {
                val response = androidx.credentials.SignalCredentialStateResponse()
                executor.execute(DispatchRunnable4(callback, response, 19))
            }
            Unit
        }
        // Cases 15 and 16 forward to camera helpers; case 16 casts p1 to a non-null UseCase.
        15 -> State3AControl.a(primary as List<*>, secondary as State3AControl, p1 as Throwable?)
        16 -> StreamSpecsCalculatorImpl.a(primary as Map<*, *>, secondary as CameraInfoInternal, p1 as UseCase)
        17 -> {
            val t = primary as com.pelvalix.translate.google.module.file.database.dao.TmDao_Impl
            val entries = secondary as List<*>?
            val db = p1 as androidx.sqlite.SQLiteConnection
            // The adapter is cast to accept Any so each list element can be bound without a type
            // check per element.
            val adapter = t.insertOrReplaceAdapter as EntityInsertAdapter<Any>
            // A null list writes nothing; either way the case returns null.
            if (entries != null) {
                // One statement is prepared for the whole list and closed by use after the loop,
                // even if binding throws; nullif turns a bound id of 0 into NULL.
                db.w("INSERT OR REPLACE INTO `tm_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`hit_count`,`is_user_confirmed`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)").use { st ->
                    for (entry in entries) {
                        // Null elements are skipped without touching the statement.
                        if (entry != null) {
                            adapter.a(st, entry)
                            st.v()
                            // reset clears the step state so the same prepared statement can take
                            // the next entry; for three entries it is bound, stepped and reset
                            // three times.
                            st.reset()
                        }
                    }
                }
            }
            null
        }
        // Cases 18 to 20 pass the mediator, its stored function or flag, and the new value p1,
        // which may be null, to the Transformations helpers.
        18 -> androidx.lifecycle.Transformations.b(primary as androidx.lifecycle.MediatorLiveData<*>, secondary as Function1<Any?, Any?>, p1)
        19 -> androidx.lifecycle.Transformations.d(primary as androidx.lifecycle.MediatorLiveData<*>, secondary as kotlin.jvm.internal.Ref.BooleanRef, p1)
        20 -> androidx.lifecycle.Transformations.c(primary as androidx.lifecycle.MediatorLiveData<*>, secondary as androidx.arch.core.util.Function<*, *>, p1)
        21 -> {
            val t = primary as com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao_Impl
            val entry = secondary as com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry?
            val db = p1 as androidx.sqlite.SQLiteConnection
            val adapter = t.insertAdapter
            // Single-entry form of case 17: the statement is used once, so no reset is needed, and
            // a null entry skips the write.
            if (entry != null) {
                db.w("INSERT OR REPLACE INTO `translation_cache` (`id`,`cache_key`,`original_text`,`translated_text`,`source_language`,`target_language`,`engine_type`,`created_at`,`hit_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)").use { st ->
                    adapter.a(st, entry)
                    st.v()
                }
            }
            null
        }
        else -> androidx.camera.camera2.impl.UseCaseManager.b(primary as androidx.camera.camera2.impl.UseCaseManager, secondary as kotlinx.coroutines.Job, p1 as Throwable?)
    }
}
