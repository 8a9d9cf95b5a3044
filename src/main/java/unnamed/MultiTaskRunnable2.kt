/*
 * Runnable that carries out one of four posted tasks selected by i. These are showing an AI
 * enhancement result in a TextInputView, running a task for a TranslationView only while that view
 * is alive, reporting a VIP-only failure to a TranslateListener, or forwarding a WebView start-up
 * result to its callback. Each branch casts target and x to the types it expects, so the creator
 * must pair i with matching objects.
 */
package unnamed

import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import com.mg.translation.ai.AiEnhancementResult
import com.mg.translation.floatview.TextInputView
import com.mg.translation.floatview.TranslationView
import com.mg.translation.translate.VipTipsTranslate
import com.mg.translation.translate.base.TranslateListener
import com.pelvalix.translate.google.R

// Runs one of several small tasks; i selects which, target and x are its captured values.
class MultiTaskRunnable2(
    val target: Any?,
    val x: Any?,
    val i: Int
) : Runnable {
    /**
     * Any other i does nothing.
     */
    override fun run() {
        when(this.i) {
            4 -> {
                val view = this.target as TextInputView
                val result = this.x as AiEnhancementResult
                val resultBinding = view.binding
                // A view that is no longer attached ignores the result entirely, leaving
                // translating and the progress bar as they were.
                if (view.isAttachedToWindow) {
                    view.translating = false
                    val resultProgressBar = resultBinding.progressBar
                    val resultTextView = resultBinding.resultTextView
                    resultProgressBar.visibility = View.GONE

                    // On success the trimmed text and the extra sections are shown; a failed
                    // result instead falls back to translating view.inputText with the view's
                    // engine.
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
                        // sourceCopyLayout and sourceSpeechLayout are made visible here only when
                        // the result carries content; a null or empty grammarFix or alternatives
                        // list leaves them as they were.
                        if (!TextUtils.isEmpty(result.grammarFix)) {
                            resultBinding.sourceCopyLayout.visibility = View.VISIBLE
                            alternativesTextView.text = result.grammarFix
                            alternativesTextView.movementMethod = ScrollingMovementMethod.getInstance()
                        }
                        val alternatives = result.alternatives
                        if (alternatives != null && alternatives.isNotEmpty()) {
                            resultBinding.sourceSpeechLayout.visibility = View.VISIBLE
                            val sb = StringBuilder()
                            // Each alternative becomes a bullet line, with newlines only between
                            // entries, so ["a", "b"] gives "• a\n• b" with no trailing newline.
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
            11 -> {
                val view = this.target as TranslationView
                val task = this.x as Runnable
                // The task is dropped rather than run once the view has been destroyed or
                // detached, so a delayed task never touches a torn-down view.
                if (!view.destroyed && view.isAttachedToWindow) {
                    task.run()
                }
            }
            17 -> {
                val translate = this.target as VipTipsTranslate
                val listener = this.x as TranslateListener
                // Always reports failure with code -301 and the localized VIP support message,
                // using the translator's context to look up the string.
                listener.onFail(
                    -301,
                    translate.context.getString(com.mg.translation.R.string.translate_vip_tips_support_str)
                )
            }
            19 -> {
                val callback = this.target as WebViewCompat.WebViewStartUpCallback
                val result = this.x as WebViewStartUpResult
                callback.onSuccess(result)
            }
        }
    }
}
