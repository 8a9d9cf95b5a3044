package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.hardware.SensorEventListener
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.camera.camera2.impl.UseCaseThreads
import androidx.camera.camera2.pipe.config.ThreadConfigModule
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.Threads
import androidx.camera.video.VideoCapture
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.room.TransactionExecutor
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.sdk.AppLovinAd
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.mg.translation.ai.AiEnhancementResult
import com.mg.translation.floatview.TextInputView
import com.mg.translation.floatview.TranslationView
import com.mg.translation.translate.VipTipsTranslate
import com.mg.translation.translate.base.TranslateListener
import com.pelvalix.translate.google.R
import com.pelvalix.translate.google.databinding.FragmentTranslationMemoryBinding
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity
import com.pelvalix.translate.google.module.file.doc.WordParser
import com.pelvalix.translate.google.module.file.utils.FileBitmapUtils
import com.pelvalix.translate.google.module.history.TranslationHistoryFragmentV4
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryFragment
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.session.UnclosedAdDetector
import dns.model.DnsServerIpModel
import java.util.concurrent.CountDownLatch
import kotlin.Lazy
import kotlin.jvm.internal.Ref

// Runs one of several small tasks; i selects which, target and x are its captured values.
class MultiTaskRunnable2(
    val target: Any?,
    val x: Any?,
    val i: Int
) : Runnable {
    /**
     * Any i outside 0..28, including negative values, falls through to else.
     */
    override fun run() {
        when(this.i) {
            0 -> TakePictureRequest.c(this.target as TakePictureRequest, x as ImageProxy)
            1 -> TakePictureRequest.d(this.target as TakePictureRequest, x as Bitmap)
            2 -> TakePictureRequest.b(this.target as TakePictureRequest, x as ImageCapture.OutputFileResults)
            3 -> TakePictureRequest.a(this.target as TakePictureRequest, x as ImageCaptureException)
            4 -> {
                val view = this.target as TextInputView
                val result = this.x as AiEnhancementResult
                val resultBinding = view.binding
                // Nothing is updated on a detached view; in that case the translating flag also
                // stays set.
                if (view.isAttachedToWindow) {
                    view.translating = false
                    val resultProgressBar = resultBinding.progressBar
                    val resultTextView = resultBinding.resultTextView
                    resultProgressBar.visibility = View.GONE

                    if (result.success) {
                        val resultText = result.translatedText?.trim()
                        resultTextView.text = resultText
                        resultTextView.movementMethod = ScrollingMovementMethod.getInstance()
                        val resultRootDivider = resultBinding.rootDivider
                        val grammarTextView = resultBinding.grammarTextView
                        val alternativesTextView = resultBinding.alternativesTextView
                        resultRootDivider.visibility = View.VISIBLE
                        resultBinding.sourceLayout.visibility = View.VISIBLE
                        view.updateAiUsage()
                        // TextUtils.isEmpty treats null as empty, so a missing fix leaves its
                        // layout hidden.
                        if (!TextUtils.isEmpty(result.grammarFix)) {
                            resultBinding.sourceCopyLayout.visibility = View.VISIBLE
                            alternativesTextView.text = result.grammarFix
                            alternativesTextView.movementMethod = ScrollingMovementMethod.getInstance()
                        }
                        val alternatives = result.alternatives
                        if (alternatives != null && alternatives.isNotEmpty()) {
                            resultBinding.sourceSpeechLayout.visibility = View.VISIBLE
                            val sb = StringBuilder()
                            // Items are joined with newlines and no trailing newline, e.g.
                            // ["a","b"] gives "• a\n• b".
                            for (i in alternatives.indices) {
                                if (i > 0) {
                                    sb.append("\n")
                                }
                                sb.append("• ").append(alternatives[i])
                            }
                            grammarTextView.text = sb.toString()
                            grammarTextView.movementMethod = ScrollingMovementMethod.getInstance()
                        }
                        view.updateAiUsage()
                    } else {
                        view.translateWithEngine(view.inputText)
                    }
                }
            }
            5 -> {
                ThreadConfigModule.e(this.target as Ref.ObjectRef<*>, this.x as Ref.ObjectRef<*>)
            }
            6 -> {
                Threads.a(this.target as Runnable, this.x as CountDownLatch)
            }
            7 -> {
                val request = this.target as Runnable
                val executor = this.x as TransactionExecutor
                // The finally block means the executor is still called when the request throws.
                try {
                    request.run()
                } finally {
                    executor.a()
                }
            }
            8 -> {
                val fragment = this.target as TranslationHistoryFragmentV4
                val jsonString = this.x as String
                try {
                    val elements = WordParser.parseElementsJson(jsonString)
                    elements.size
                    // requireActivity() throws once the fragment is detached, so results and
                    // failures are posted only while it is still added.
                    if (fragment.isAdded) {
                        fragment.requireActivity().runOnUiThread(
                            MultiTaskRunnable2(fragment, elements, 9)
                        )
                    }
                } catch (e: Exception) {
                    e.message
                    if (fragment.isAdded) {
                        fragment.requireActivity().runOnUiThread(
                            HistoryToastRunnable(fragment, 0)
                        )
                    }
                }
            }
            9 -> {
                val fragment = this.target as TranslationHistoryFragmentV4
                @Suppress("UNCHECKED_CAST")
                val elements = this.x as ArrayList<Nothing>
                // An empty parse is treated as a failure and shows a toast instead of the preview.
                if (elements.isNotEmpty()) {
                    // The elements are handed over through the shared instance, so they must be
                    // set before the preview activity starts.
                    FileBitmapUtils.getInstance().docElements = elements
                    fragment.startActivity(Intent(fragment.requireContext(), DocPreviewActivity::class.java))
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.operation_failed, Toast.LENGTH_SHORT).show()
                }
            }
            10 -> {
                val fragment = this.target as TranslationMemoryFragment
                @Suppress("UNCHECKED_CAST")
                val entries = this.x as List<Nothing>?
                if (fragment.isAdded) {
                    // A null or empty list shows the empty state. Otherwise the label shows the
                    // count, e.g. 3 entries formats tm_entry_count with 3.
                    if (entries != null && entries.isNotEmpty()) {
                        val binding = fragment.binding as FragmentTranslationMemoryBinding
                        binding.listRecyclerView.visibility = View.VISIBLE
                        binding.contentLayout.visibility = View.GONE
                        binding.labelText.visibility = View.VISIBLE
                        binding.labelText.text = fragment.getString(R.string.tm_entry_count, entries.size)
                        fragment.adapter.setEntries(entries)
                    } else {
                        fragment.showEmptyState()
                    }
                }
            }
            11 -> {
                val view = this.target as TranslationView
                val task = this.x as Runnable
                // The task is dropped without notice if the view is destroyed or detached.
                if (!view.destroyed && view.isAttachedToWindow) {
                    task.run()
                }
            }
            12 -> {
                UnclosedAdDetector.a(this.target as UnclosedAdDetector, this.x as String)
            }
            13 -> {
                UseCaseThreads.a(this.target as UseCaseThreads, this.x as Runnable)
            }
            14 -> {
                UserMetadata.b(this.target as UserMetadata, this.x as List<*>)
            }
            15 -> {
                VideoCapture.d(this.target as VideoCapture<*>, this.x as DeferrableSurface)
            }
            16 -> {
                val viewTransition = this.target as ViewTransition
                val views = this.x as Array<View>
                // A value of -1 skips the matching loop. Otherwise every view is tagged with
                // System.nanoTime() under the first id, and the tag under the second id is cleared
                // to null.
                if (viewTransition.p != -1) {
                    for (view2 in views) {
                        view2.setTag(viewTransition.p, System.nanoTime())
                    }
                }
                if (viewTransition.q != -1) {
                    for (view2 in views) {
                        view2.setTag(viewTransition.q, null)
                    }
                }
            }
            17 -> {
                val translate = this.target as VipTipsTranslate
                val listener = this.x as TranslateListener
                // This always fails the listener with code -301 and a localized tip; no
                // translation is attempted.
                listener.onFail(
                    -301,
                    translate.context.getString(com.mg.translation.R.string.translate_vip_tips_support_str)
                )
            }
            18 -> {
                VungleInternal.a(this.target as BidTokenCallback, this.x as Lazy<*>)
            }
            19 -> {
                val callback = this.target as WebViewCompat.WebViewStartUpCallback
                val result = this.x as WebViewStartUpResult
                WebViewCompat.a
                callback.onSuccess(result)
            }
            20 -> {
                com.applovin.impl.adview.a_2.a(this.target as com.applovin.impl.adview.a_2, this.x as MotionEvent)
            }
            21 -> {
                com.applovin.impl.adview.a_2.s(this.target as com.applovin.impl.adview.a_2, this.x as WebView)
            }
            22 -> {
                com.alibaba.pdns.manager.a_2.b(
                    this.target as com.alibaba.pdns.manager.a_2,
                    this.x as DnsServerIpModel
                )
            }
            23 -> {
                com.applovin.impl.adview.a_2.o(this.target as com.applovin.impl.adview.a_2, this.x as AppLovinAd)
            }
            24 -> {
                ads_mobile_sdk.ap1.a(this.target as ads_mobile_sdk.ap1, this.x as String)
            }
            25 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(
                    this.target as com.applovin.impl.sdk.nativeAd.b_2,
                    this.x as AppLovinNativeAdImpl
                )
            }
            26 -> {
                com.applovin.impl.mediation.b_2.a(
                    this.target as com.applovin.impl.mediation.b_2,
                    this.x as com.applovin.impl.e3
                )
            }
            27 -> {
                com.applovin.impl.mediation.c_2.a(
                    this.target as com.applovin.impl.mediation.c_2,
                    this.x as com.applovin.impl.e3
                )
            }
            28 -> {
                com.applovin.impl.mediation.h.f(this.target as com.applovin.impl.mediation.h, this.x as Runnable)
            }
            else -> {
                com.applovin.impl.h0.b(this.target as com.applovin.impl.h0, this.x as SensorEventListener)
            }
        }
    }
}
