/*
 * Turns Play Services task results, dialog choices and picker callbacks into actions on app
 * components such as OCR, language detection, app updates, in-app review, offline models and story
 * mode. Each path casts the two constructor values to the collaborators it needs. In onSuccess,
 * onFailure and onClick the kind picks the path, while the other callbacks use one fixed path. A
 * dispatcher built with values that do not match its path throws ClassCastException when the
 * callback fires. No state is shared between calls beyond the objects held in those two values.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.text.TextUtils
import android.widget.Toast

import androidx.camera.core.ImageProcessor
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.InternalImageProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.publickeycredential.SignalCredentialRateLimitExceededException
import androidx.credentials.exceptions.publickeycredential.SignalCredentialStateException
import androidx.credentials.exceptions.publickeycredential.SignalCredentialUnknownException
import androidx.transition.Transition

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.crypto.tink.internal.KeysetHandleInterface
import com.google.crypto.tink.internal.PrimitiveRegistry
import com.google.crypto.tink.internal.PrimitiveWrapper
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.vision.text.Text
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.base.BaseUtils
import com.mg.base.MmkvUtils
import com.mg.translation.dialog.UnifiedDialog
import com.mg.translation.dialog.UnifiedSingleChoiceDialog
import com.mg.translation.erasure.InpaintEngineGate
import com.mg.translation.erasure.InpaintEnginePreference
import com.mg.translation.floatview.FloatWindowManager
import com.mg.translation.language.LanguageDetector
import com.mg.translation.ocr.GoogleLocalOcr
import com.mg.translation.ocr.base.BaseOcrControl
import com.mg.translation.ocr.base.OcrListener
import com.mg.translation.ocr.vo.OcrResultVO
import com.mg.translation.offline.OfflineModelManager
import com.mg.translation.service.SmartDetectionController
import com.mg.translation.story.AiEngineManager
import com.mg.translation.story.AppContextManager
import com.mg.translation.story.StoryModeManager
import com.mg.translation.story.base.BaseAiUnderstanding
import com.mg.translation.translate.GoogleLocalTranslate
import com.mg.translation.translate.base.TranslateListener
import com.mg.translation.utils.TranslateUtils
import com.pelvalix.translate.google.module.file.image.ImagePreviewActivity
import com.pelvalix.translate.google.module.file.pdf.PdfImagePreviewActivity
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity
import com.pelvalix.translate.google.module.home.HomeFragmentV4
import com.pelvalix.translate.google.module.userinfo.mine.MyFragmentV4
import com.pelvalix.translate.google.utils.InAppReviewHelper

import java.nio.file.Path
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.function.LongBinaryOperator
import java.util.function.Supplier

import kotlin.jvm.internal.Ref
import kotlin.text.MatchGroup
import kotlin.text.MatchResult
import kotlin.text.Regex

import org.apache.commons.collections4.bloomfilter.LongBiPredicate
import org.apache.commons.collections4.bloomfilter.SetOperations
import org.apache.commons.io.filefilter.HiddenFileFilter
import org.apache.commons.io.filefilter.SizeFileFilter
import org.apache.commons.io.function.IOBiConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOQuadFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriConsumer
import org.apache.commons.io.function.IOTriFunction
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableBooleanSupplier

// One callback object shared by many call sites; [kind] selects which behaviour runs.
class TaskDispatcher(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : 
    OnSuccessListener<Any?>,
    OnFailureListener,
    UnifiedSingleChoiceDialog.OnItemSelectedListener,
    UnifiedDialog.OnButtonClickListener,
    OnCompleteListener<Any?>,
    InpaintEngineGate.PromptResultCallback,
    FloatWindowManager.AppPickerCallback {
    /**
     * Maps the chosen list position to an engine through AiEngineManager.getByIndex and saves it
     * only if it differs from the stored engine id.
     */
    override fun onItemSelected(dialog: UnifiedSingleChoiceDialog?, position: Int) {
        val fragment: HomeFragmentV4 = first as HomeFragmentV4
        val aiEngineManager: AiEngineManager = second as AiEngineManager
        val aiEngineInfo: AiEngineManager.AiEngineInfo = AiEngineManager.getByIndex(position)
        val currentEngineId: Int = aiEngineManager.getSavedEngineId()
        val newEngineId: Int = aiEngineInfo.engineId
        // Choosing the engine that is already saved skips the save, the understanding update and
        // the event, so listeners hear only of real changes.
        if (newEngineId != currentEngineId) {
            aiEngineManager.saveEngineId(newEngineId)

            val storyModeManager: StoryModeManager = StoryModeManager.getInstance(fragment.requireContext())

            // Only engine ids 0, 1 and 5 touch the story understanding. Its default-engine flag is
            // true for id 0 and false for 1 and 5, and it is skipped when no understanding exists
            // yet.
            if (newEngineId == 0 || newEngineId == 1 || newEngineId == 5) {
                val isDefaultEngine: Boolean = newEngineId == 0
                var baseAiUnderstanding: BaseAiUnderstanding? = storyModeManager.understanding
                if (baseAiUnderstanding != null) {
                    baseAiUnderstanding.setDefaultEngine(isDefaultEngine)
                }
            }

            // Subscribers to STORY_AI_ENGINE_CHANGE get the new id as a boxed Integer, matching
            // the javaObjectType class used for the lookup.
            LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Int::class.javaObjectType).post(newEngineId)
        }
        // Dismissal and the fragment refresh run whether or not the engine changed. A null dialog
        // throws here before the refresh.
        dialog!!.dismiss()
        fragment.refreshStoryAiEngine()
    }

    override fun onAppSelected(packageName: String?, appName: String?) {
        val controller: SmartDetectionController = first as SmartDetectionController
        val storyModeManager: StoryModeManager = second as StoryModeManager
        // The type is looked up before the empty check, so detectAppType must accept a null or empty
        // package.
        val type: AppContextManager.AppType = AppContextManager.detectAppType(packageName)

        val appContextManager: AppContextManager = storyModeManager.appContextManager

        // An empty or null package clears the selection instead of saving one, and nothing is
        // written to MMKV in that case.
        if (TextUtils.isEmpty(packageName)) {
            appContextManager.clearSelectedApp()
        } else {
            appContextManager.selectedPackage = packageName
            appContextManager.selectedAppType = type
            appContextManager.selectedAppName = appContextManager.resolveAppName(packageName)
            val mmkvUtils: MmkvUtils = MmkvUtils.getInstance(appContextManager.context)
            mmkvUtils.putString("story_mode_selected_app_package", appContextManager.selectedPackage)
            mmkvUtils.putString("story_mode_selected_app_name", appContextManager.selectedAppName)
            // The type is stored by its key, not its name, so readers must map the key back to an
            // AppType.
            mmkvUtils.putString("story_mode_selected_app_type", appContextManager.selectedAppType.key)
        }

        // The change event and the detection check run in both branches, so a cleared selection
        // posts the null or empty package too.
        com.jeremyliao.liveeventbus.LiveEventBus.get("STORY_TARGET_APP_CHANGE", String::class.java).post(packageName)
        controller.checkAppAndStartDetection(storyModeManager)
    }

    override fun onPromptResult(result: InpaintEngineGate.PromptResult) {
        val context: Context = first as Context
        val callback: InpaintEngineGate.ReadyCallback = second as InpaintEngineGate.ReadyCallback
        // The branch follows the enum's declaration order, not its names: ordinal 0 saves the
        // lightweight choice, ordinal 1 saves ONNX, and any later constant cancels. Reordering
        // PromptResult changes which engine is stored.
        when (result.ordinal) {
            0 -> {
                InpaintEnginePreference.saveChoice(
                    context,
                    InpaintEnginePreference.Choice.USE_LIGHTWEIGHT
                )
                callback.onReady()
            }
            1 -> {
                InpaintEnginePreference.saveChoice(
                    context,
                    InpaintEnginePreference.Choice.USE_ONNX
                )
                callback.onReady()
            }
            else -> {
                callback.onCancelled()
            }
        }
    }

    override fun onClick(dialog: UnifiedDialog?) {
        // Every kind copies the text held in the second value to the clipboard and shows the same
        // toast. Only the activity type differs: kind 14 needs an ImagePreviewActivity and kind 22
        // a PdfImagePreviewActivity.
        when (this.kind) {
            14 -> {
                val activity: ImagePreviewActivity = first as ImagePreviewActivity
                val str: String = second as String
                BaseUtils.copyToClipboard(activity.applicationContext, str)
                activity.showToast(activity.getString(com.mg.translation.R.string.translate_copy_str))
            }
            22 -> {
                val activity2: PdfImagePreviewActivity = first as PdfImagePreviewActivity
                val str2: String = second as String
                BaseUtils.copyToClipboard(activity2.applicationContext, str2)
                activity2.showToast(activity2.getString(com.mg.translation.R.string.translate_copy_str))
            }
            else -> {
                val activity3: PdfTextPreviewActivity = first as PdfTextPreviewActivity
                val str3: String = second as String
                BaseUtils.copyToClipboard(activity3.applicationContext, str3)
                activity3.showToast(activity3.getString(com.mg.translation.R.string.translate_copy_str))
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val controller: InAppReviewHelper = first as InAppReviewHelper
        val manager: ReviewManager = second as ReviewManager
        // A failed review-info request ends here without launching anything, so the user sees no
        // review prompt.
        if (!task.isSuccessful) {
            task.exception.toString()
            return
        }
        val info: ReviewInfo = task.result as ReviewInfo
        // The review flow runs on the helper's activity, and completion goes to a separate
        // adapter.
        manager.launchReviewFlow(
            controller.activity,
            info
        ).addOnCompleteListener(ProviderAdapter(8) as OnCompleteListener<Void>)
    }

    override fun onFailure(e: Exception) {
        // Only kind 5 reacts to a failure; every other kind ignores it.
        when (this.kind) {
            5 -> {
                val translate: GoogleLocalTranslate = first as GoogleLocalTranslate
                val dataListener: TranslateListener =
                    second as TranslateListener
                e.message
                // The listener gets code 7000 with the exception message, which may be null,
                // before the translator is closed. Closing comes after the report, so the listener
                // is told even if close misbehaves.
                dataListener.onFail(7000, e.message)
                translate.close()
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (this.kind) {
            4 -> {
                val ocr: GoogleLocalOcr = first as GoogleLocalOcr
                val listener: OcrListener = second as OcrListener
                val text: Text = result as Text
                // Locking on the OCR object keeps the clear-and-refill of its shared results list
                // from interleaving with other callbacks that use the same instance.
                synchronized(ocr) {
                    if (ocr.results == null) {
                        ocr.results = ArrayList<OcrResultVO>()
                    }
                    // Earlier results are dropped first, so each callback reports only the lines
                    // from this recognition.
                    ocr.results.clear()
                    val list: List<Text.TextBlock> = text.textBlocks
                    if (!list.isEmpty()) {
                        val arrayList = ArrayList<OcrResultVO>()
                        for (block in list) {
                            block.lines.size
                            block.text
                            for (line in block.lines) {
                                val str: String = line.text
                                if (TextUtils.isEmpty(str)) continue
                                val resultVO: OcrResultVO = OcrResultVO()
                                val rect: Rect? = line.boundingBox
                                // A line counts as vertical when its box is at least 1.6 times
                                // taller than wide and its text has more than two characters. For
                                // example, a box 20 wide and 40 tall passes because 40 ≥ 32, so
                                // "ABC" is marked vertical while "AB" is not.
                                if (rect != null && rect.height() >= rect.width() * 1.6f && str.length > 2) {
                                    resultVO.setVerticalState(true)
                                }
                                resultVO.setRect(rect)
                                resultVO.setOcrFlag(10)
                                resultVO.setLines(1)
                                resultVO.setOcrLanguage(line.recognizedLanguage)
                                // The invalid-text filter runs after the fields are filled, so a
                                // rejected line's object is simply discarded and never added.
                                if (TranslateUtils.isInvalidText(str)) continue
                                resultVO.setSourceStr(str)
                                arrayList.add(resultVO)
                                resultVO.sourceStr
                            }
                        }
                        ocr.results.addAll(arrayList)
                        // The listener gets a copy, so later clearing of ocr.results cannot change
                        // a list it already holds.
                        BaseOcrControl.postCallback(listener, ArrayList(ocr.results))
                        return
                    }
                    // With no text blocks the copy posted is empty, so the listener still gets a
                    // callback.
                    BaseOcrControl.postCallback(listener, ArrayList(ocr.results))
                }
            }
            18 -> {
                val text2: String = first as String
                val listener2: LanguageDetector.LanguageKeyCallback =
                    second as LanguageDetector.LanguageKeyCallback
                // The detected language is mapped to the app's key, and the confidence is always
                // reported as 1.0.
                val str2: String = LanguageDetector.toLanguageKey(result as String)
                text2.substring(0, minOf(20, text2.length))
                listener2.onResult(str2, 1.0f)
            }
            19 -> {
                val text3: String = first as String
                val result2: LanguageDetector.LanguageDetectionCallback =
                    second as LanguageDetector.LanguageDetectionCallback
                val str3: String = result as String
                text3.substring(0, minOf(20, text3.length))
                // Unlike kind 18, this path passes the detector's string on without mapping it to
                // a key.
                result2.onSuccess(str3)
            }
            20 -> {
                val fragment: MyFragmentV4 = first as MyFragmentV4
                val appUpdateManager: AppUpdateManager =
                    second as AppUpdateManager
                val info: AppUpdateInfo = result as AppUpdateInfo
                // A fragment that is detached or has no context returns early, since the toast and
                // settings paths below need a live context.
                if (!fragment.isAdded || fragment.context == null) return
                val updateAvailability: Int = info.updateAvailability()
                // Only availability values 2 and 3 try the in-app flow, and only when update type
                // 1 is allowed, built with that same type in AppUpdateOptions.
                if (updateAvailability == 2 || updateAvailability == 3) {
                    if (info.isUpdateTypeAllowed(1)) {
                        // If the update flow throws, the app settings screen opens instead, so the
                        // user still has a way to update.
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                info,
                                fragment.intentSenderLauncher,
                                AppUpdateOptions.newBuilder(1).build()
                            )
                        } catch (e: Exception) {
                            e.message
                            fragment.openAppSettings()
                        }
                    } else if (updateAvailability == 2) {
                        fragment.openAppSettings()
                    } else {
                        android.widget.Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(com.mg.translation.R.string.update_version_no_new_str),
                            android.widget.Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (updateAvailability == 2) {
                    fragment.openAppSettings()
                } else {
                    // Any other availability value shows the no-new-version toast.
                    android.widget.Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(com.mg.translation.R.string.update_version_no_new_str),
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // Every kind not handled above is treated as the downloaded translation-model set,
                // with an OfflineModelManager and an OfflineModelCallback.
                val manager: OfflineModelManager = first as OfflineModelManager
                val callback: OfflineModelCallback =
                    second as OfflineModelCallback
                @Suppress("UNCHECKED_CAST")
                val set: Set<TranslateRemoteModel> = result as Set<TranslateRemoteModel>
                val hashSet = HashSet<String>()
                for (translateRemoteModel in set) {
                    translateRemoteModel.language.toString().let {
                        // Listed codes map to themselves, and any other code is lowercased in the
                        // default locale. For example, "en" stays "en", while "ZH-TW" becomes
                        // "zh-tw". The HashSet drops codes that end up equal.
                        when (it) {
                            "ar" -> "ar"
                            "de" -> "de"
                            "en" -> "en"
                            "es" -> "es"
                            "fr" -> "fr"
                            "hi" -> "hi"
                            "id" -> "id"
                            "it" -> "it"
                            "ja" -> "ja"
                            "ko" -> "ko"
                            "ms" -> "ms"
                            "nl" -> "nl"
                            "pl" -> "pl"
                            "pt" -> "pt"
                            "ru" -> "ru"
                            "th" -> "th"
                            "tr" -> "tr"
                            "uk" -> "uk"
                            "vi" -> "vi"
                            "zh" -> "zh"
                            else -> it.lowercase(Locale.getDefault())
                        }
                    }.let(hashSet::add)
                }
                // The stored set replaces the one saved before under downloaded_models. apply
                // writes it asynchronously, so a read straight after may still see the old value
                // in storage.
                val edit: SharedPreferences.Editor = manager.preferences.edit()
                edit.putStringSet("downloaded_models", hashSet).apply()
                // The list order comes from the HashSet's iteration order, so callers should not
                // rely on it.
                callback.showModelList(ArrayList(hashSet))
            }
        }
    }

}
