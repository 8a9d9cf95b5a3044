package unnamed

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.camera.camera2.adapter.a
import androidx.camera.camera2.adapter.b
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.Config
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.ads.mediation.applovin.AppLovinInitializer
import com.google.ads.mediation.applovin.AppLovinWaterfallAppOpenAd
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.base.BaseUtils
import com.mg.base.MmkvUtils
import com.mg.translation.dialog.UnifiedDialog
import com.mg.translation.vo.AreaShowVo
import com.mg.translation.vo.AreaTypeVo
import com.mg.translation.vo.AutoShowVo
import com.mg.translation.vo.ComicTypeVo
import com.mg.translation.vo.FullShowVo
import com.mg.translation.vo.KeyVo
import com.pelvalix.translate.google.BasicApp
import com.pelvalix.translate.google.ad.AdResultListener
import com.pelvalix.translate.google.ad.LoadAdListener
import com.pelvalix.translate.google.module.comic.ComicBillingManager
import com.pelvalix.translate.google.module.comic.ComicTranslatePack
import com.pelvalix.translate.google.module.comic.ComicTranslateUsageManager
import com.pelvalix.translate.google.module.editor.ComicImageEditorFragment
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity
import com.pelvalix.translate.google.module.pop.BottomAreaShowDialog
import com.pelvalix.translate.google.module.pop.BottomAreaTypeDialog
import com.pelvalix.translate.google.module.pop.BottomAutoShowDialog
import com.pelvalix.translate.google.module.pop.BottomComicShowDialog
import com.pelvalix.translate.google.module.pop.BottomFullShowDialog
import com.pelvalix.translate.google.module.pop.BottomKeyDialog
import com.pelvalix.translate.google.module.pop.BottomTypeFaceDialog
import com.pelvalix.translate.google.utils.AppUpdateHelper
import com.pelvalix.translate.google.vo.TypeFaceVO

import java.io.File
import java.nio.file.Path
import java.time.chrono.ChronoZonedDateTime
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

import org.apache.commons.collections4.bloomfilter.ArrayCountingBloomFilter
import org.apache.commons.collections4.bloomfilter.CellExtractor
import org.apache.commons.collections4.bloomfilter.CountingBloomFilter
import org.apache.commons.io.FileUtils
import org.apache.commons.io.filefilter.AgeFileFilter
import org.apache.commons.io.filefilter.EmptyFileFilter
import org.apache.commons.io.function.IOBooleanSupplier
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.lang3.ArrayUtils
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBooleanSupplier
import org.apache.commons.lang3.function.FailableFunction
import org.apache.commons.lang3.function.FailableIntFunction
import org.apache.commons.lang3.function.FailablePredicate

/* Shared listener; [kind] selects which behaviour a callback with several uses performs. */
class MultiListenerDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : IOSupplier<Any?>, AppLovinInitializer.OnInitializeSuccessListener, OnFailureListener,
    CellExtractor.CellPredicate, FailableIntFunction<Any?, Throwable>, AcknowledgePurchaseResponseListener,
    BaseQuickAdapter.OnItemClickListener<Any>, CallbackToFutureAdapter.Resolver<Any?>, Config.OptionMatcher,
    ConsumeResponseListener, LoadAdListener, CancellationSignal.OnCancelListener,
    SurfaceRequest.TransformationInfoListener, UnifiedDialog.OnButtonClickListener, FailableBooleanSupplier<Throwable>,
    IOBooleanSupplier {

    /**
     * The result runs on the UI thread only while the fragment is attached to an activity. A
     * result arriving after detach is dropped, where requireActivity would otherwise throw.
     */
    override fun onLoadResult(loaded: Boolean) {
        val fragment: Fragment = first as ComicImageEditorFragment
        val listener = second as AdResultListener
        if (fragment.activity != null && fragment.isAdded) {
            fragment.requireActivity().runOnUiThread(EditorAdResultRunnable(fragment, loaded, listener, 0))
        }
    }

    /**
     * first must be a FailableFunction and second an array. As with every cast in this class, a
     * mismatched pair fails with ClassCastException when called, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Int): Any? {
        return ArrayUtils.i(first as FailableFunction<Any?, Any?, Throwable>, second as Array<Any?>, value)
    }

    /**
     * Kind 13 pairs a CameraX with a Context and kind 17 expects a Job. Every other kind expects a
     * Deferred in first.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            13 -> CameraX.d(first as CameraX, second as Context, completer)
            17 -> a(first as Job, second, completer)
            else -> b(first as Deferred<*>, second, completer)
        }
    }

    /**
     * Response code 0 is BillingClient's OK. Only then is message 103 sent to the app handler,
     * with the purchase as obj. Any other code is dropped without a callback.
     */
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        val app = first as BasicApp
        val purchase = second as Purchase
        val handler: Handler = app.handler
        if (result.responseCode == 0) {
            val message: Message = handler.obtainMessage(103)
            message.obj = purchase
            handler.sendMessage(message)
        }
    }

    /**
     * Response code 0 is OK. On success the pack's quota is added to the stored purchased balance.
     * Success is then posted even when a zero or negative quota added nothing.
     */
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        val manager = first as ComicBillingManager
        val pack = second as ComicTranslatePack
        if (result.responseCode == 0) {
            val usageManager = ComicTranslateUsageManager.getInstance(manager.context)
            val quota = pack.quota
            // The balance is read and written under the usage manager's lock, so two consumes on
            // the same instance cannot both read the old value. A balance of 5 plus a quota of 20
            // stores 25.
            synchronized(usageManager) {
                if (quota > 0) {
                    val mmkvUtils = MmkvUtils.getInstance(usageManager.context)
                    // putInt takes the value first and the key second.
                    mmkvUtils.putInt(mmkvUtils.getInt("comic_purchased_balance", 0) + quota, "comic_purchased_balance")
                }
            }
            manager.purchaseResult.postValue(ComicBillingManager.PurchaseResult(true, pack, null))
            return
        }
        // Failure posts no pack and the numeric code; for example, code 8 gives "Consume failed
        // code=8".
        val liveData = manager.purchaseResult
        val message = "Consume failed code=" + result.responseCode
        liveData.postValue(ComicBillingManager.PurchaseResult(false, null, message))
    }

    /**
     * Kind 0 expects an AgeFileFilter and any other kind an EmptyFileFilter. second must be a Path
     * in both cases.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> AgeFileFilter.a(first as AgeFileFilter, second as Path)
            else -> EmptyFileFilter.a(first as EmptyFileFilter, second as Path)
        }
    }

    /**
     * Kind 28 tests second with the predicate in first. Any other kind expects a File and a
     * ChronoZonedDateTime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAsBoolean(): Boolean {
        return when (kind) {
            28 -> Failable.q(first as FailablePredicate<Any?, Throwable>, second)
            else -> FileUtils.t(first as File, second as ChronoZonedDateTime<*>)
        }
    }

    /**
     * The text is copied before the toast is shown, so the toast appears only once the clipboard
     * call returns without throwing.
     */
    override fun onButtonClick(dialog: UnifiedDialog) {
        val docPreviewActivity = first as DocPreviewActivity
        val text = second as String
        BaseUtils.copyToClipboard(docPreviewActivity.applicationContext, text)
        docPreviewActivity.showToast(docPreviewActivity.getString(com.mg.translation.R.string.translate_copy_str))
    }

    /**
     * Cancelling ends the animator at once, jumping it to its end state. Logging level 2 is
     * Log.VERBOSE, and the operation's description is built only then.
     */
    override fun onCancel() {
        val animator = first as Animator
        val operation = second as SpecialEffectsController.Operation
        animator.end()
        if (FragmentManager.isLoggingEnabled(2)) {
            operation.toString()
        }
    }

    /**
     * Each credential branch maps an ApiException whose status code is in
     * CredentialProviderBaseController.c to the INTERRUPTED type. Every other exception, including
     * ones that are not ApiException, maps to the no-credentials or unknown type.
     */
    override fun onFailure(e: Exception) {
        val createInterrupted = "CREATE_INTERRUPTED"
        val getInterrupted = "GET_INTERRUPTED"
        when (kind) {
            // The shared flag lets only the first failure reach the update callback. Later
            // failures on listeners sharing the same AtomicBoolean are ignored.
            2 -> {
                val reported = first as AtomicBoolean
                val updateCallback = second as AppUpdateHelper.UpdateCallback
                if (reported.compareAndSet(false, true)) {
                    updateCallback.onUpdateError(e)
                }
            }
            20 -> {
                val controller = first as CredentialProviderBeginSignInController
                val signal = second as android.os.CancellationSignal
                val type = if (e !is ApiException
                    || !CredentialProviderBaseController.c.contains(e.statusCode)) "GET_NO_CREDENTIALS" else getInterrupted
                val exception: GetCredentialException = CredentialProviderBaseController.Companion.b(type,
                    "During begin sign in, failure response from one tap: " + e.message)
                // The error is delivered on the controller's executor only when
                // CredentialProviderPlayServicesImpl.Companion.a returns false for the signal. The
                // same rule holds in the other credential branches.
                if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                    controller.f().execute(BeginSignInExceptionRunnable(controller, exception, 2))
                }
            }
            21 -> {
                val controller = first as CredentialProviderCreatePasswordController
                val signal = second as android.os.CancellationSignal
                val type = if (e !is ApiException
                    || !CredentialProviderBaseController.c.contains(e.statusCode)) "CREATE_UNKNOWN" else createInterrupted
                val exception: CreateCredentialException = CredentialProviderBaseController.Companion.a(type,
                    "During save password, found password failure response from one tap " + e.message)
                if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                    val executor: Executor = controller.executor
                    executor.execute(CreatePasswordExceptionRunnable(controller, exception, 1))
                }
            }
            // Public key creation failures go through CreatePublicKeyExceptionRunnable, which
            // delivers the exception the same way for every kind.
            22 -> {
                val controller = first as CredentialProviderCreatePublicKeyCredentialController
                val signal = second as android.os.CancellationSignal
                val type = if (e !is ApiException
                    || !CredentialProviderBaseController.c.contains(e.statusCode)) "CREATE_UNKNOWN" else createInterrupted
                val exception: CreateCredentialException = CredentialProviderBaseController.Companion.a(type,
                    "During create public key credential, fido registration failure: " + e.message)
                if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                    val executor: Executor = controller.executor
                    executor.execute(CreatePublicKeyExceptionRunnable(controller, exception, 0))
                }
            }
            else -> {
                val controller = first as CredentialProviderGetSignInIntentController
                val signal = second as android.os.CancellationSignal
                val type = if (e !is ApiException
                    || !CredentialProviderBaseController.c.contains(e.statusCode)) "GET_NO_CREDENTIALS" else getInterrupted
                val exception: GetCredentialException = CredentialProviderBaseController.Companion.b(type,
                    "During get sign-in intent, failure response from one tap: " + e.message)
                if (!CredentialProviderPlayServicesImpl.Companion.a(signal)) {
                    controller.g().execute(GetSignInIntentExceptionRunnable(controller, exception, 0))
                }
            }
        }
    }

    override fun onInitializeSuccess() {
        AppLovinWaterfallAppOpenAd.a(first as AppLovinWaterfallAppOpenAd, second as String)
    }

    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        return CaptureRequestOptions.Builder.Companion.a(first as CaptureRequestOptions.Builder, second as Config, option)
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        DefaultSurfaceProcessor.f(first as DefaultSurfaceProcessor, second as SurfaceRequest, info)
    }

    /**
     * Kind 3 expects an ArrayCountingBloomFilter in first and any other kind a LongArray. second
     * is an IntArray in both cases.
     */
    override fun test(index: Int, count: Int): Boolean {
        return when (kind) {
            3 -> ArrayCountingBloomFilter.g(first as ArrayCountingBloomFilter, second as IntArray, index, count)
            else -> CountingBloomFilter.a(first as LongArray, second as IntArray, index, count)
        }
    }

    /**
     * position indexes the list held in second, so that list must match the adapter's order. A
     * shorter list throws IndexOutOfBoundsException.
     */
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        when (kind) {
            6 -> {
                val dialog = first as BottomAreaShowDialog
                val list = second as ArrayList<*>
                val areaShowVo = list[position] as AreaShowVo
                val activity: FragmentActivity = dialog.activity
                val flag = areaShowVo.flag
                // The choice is stored before the empty event is posted, so observers that read
                // the setting on the event see the new value. The same order holds in each branch.
                MmkvUtils.getInstance(activity).putInt(flag, "setting_area_show_type")
                LiveEventBus.get("KEY_AREA_SHOW_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
            7 -> {
                val dialog = first as BottomAreaTypeDialog
                val list = second as ArrayList<*>
                val areaTypeVo = list[position] as AreaTypeVo
                val activity: FragmentActivity = dialog.activity
                val flag = areaTypeVo.flag
                MmkvUtils.getInstance(activity).putInt(flag, "AREA_TYPE_KEY")
                areaTypeVo.flag
                LiveEventBus.get("KEY_AREA_TYPE_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
            8 -> {
                val dialog = first as BottomAutoShowDialog
                val list = second as ArrayList<*>
                val autoShowVo = list[position] as AutoShowVo
                val activity: FragmentActivity = dialog.activity
                val flag = autoShowVo.flag
                MmkvUtils.getInstance(activity).putInt(flag, "setting_auto_translate_show_type")
                LiveEventBus.get("KEY_AUTO_SHOW_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
            9 -> {
                val dialog = first as BottomComicShowDialog
                val list = second as ArrayList<*>
                val comicTypeVo = list[position] as ComicTypeVo
                val activity: FragmentActivity = dialog.activity
                val flag = comicTypeVo.flag
                MmkvUtils.getInstance(activity).putInt(flag, "setting_comic_Orientation_key")
                LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
            10 -> {
                val dialog = first as BottomFullShowDialog
                val list = second as ArrayList<*>
                val fullShowVo = list[position] as FullShowVo
                val activity: FragmentActivity = dialog.activity
                val flag = fullShowVo.flag
                MmkvUtils.getInstance(activity).putInt(flag, "key_ocr_new_result_show_mode")
                LiveEventBus.get("KEY_FULL_SHOW_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
            11 -> {
                val dialog = first as BottomKeyDialog
                val list = second as ArrayList<*>
                val activity: FragmentActivity = dialog.activity
                val vo = list[position] as KeyVo
                val clickType = dialog.clickType
                // clickType 1, 2 and 3 select the single, double and long click settings. Any
                // other clickType stores nothing but still dismisses the dialog.
                if (clickType == 1) {
                    MmkvUtils.getInstance(activity).putInt(vo.flag, "FLOAT_KEY_CLICK_VALUE")
                    LiveEventBus.get("KEY_TYPE_CHANGE", String::class.java).post("")
                } else if (clickType == 2) {
                    MmkvUtils.getInstance(activity).putInt(vo.flag, "FLOAT_KEY_DOUBLE_CLICK_VALUE")
                    LiveEventBus.get("KEY_TYPE_CHANGE", String::class.java).post("")
                } else if (clickType == 3) {
                    MmkvUtils.getInstance(activity).putInt(vo.flag, "FLOAT_KEY_LONG_CLICK_VALUE")
                    LiveEventBus.get("KEY_TYPE_CHANGE", String::class.java).post("")
                }
                dialog.dismiss()
            }
            else -> {
                // This branch stores the font's position rather than a flag, and it uses the
                // dialog's host context.
                val dialog = first as BottomTypeFaceDialog
                val list = second as ArrayList<*>
                val typeFaceVO = list[position] as TypeFaceVO
                val hostContext: Context = dialog.hostContext
                val fontPosition = typeFaceVO.position
                MmkvUtils.getInstance(hostContext).putInt(fontPosition, "setting_typeface_fonts_type")
                LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
        }
    }
}
