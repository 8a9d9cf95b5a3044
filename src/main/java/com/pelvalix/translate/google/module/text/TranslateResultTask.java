/*
 * Applies an AI enhancement result to ProcessTextActivity after the request returns. The result is
 * dropped when the activity is closing, or when requestId and originalText no longer match the
 * activity's current request, so older responses do not overwrite newer input. On success it marks
 * the request complete, fills the result, grammar and alternatives views, refreshes the usage
 * display and may auto-copy. On failure it starts a plain machine translation under a freshly
 * issued request id.
 */
package com.pelvalix.translate.google.module.text;

import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ai.AiEnhancementResult;

public final class TranslateResultTask implements Runnable {
    public final ProcessTextActivity activity;
    public final long requestId;
    public final String originalText;
    public final AiEnhancementResult result;

    public TranslateResultTask(ProcessTextActivity activity, long requestId, String originalText, AiEnhancementResult result) {
        this.activity = activity;
        this.requestId = requestId;
        this.originalText = originalText;
        this.result = result;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Once a newer request has replaced the current id or text, this result is ignored.
        if (!activity.isCurrentRequest(requestId, originalText)) {
            return;
        }
        if (result.success) {
            // Marks the request complete before touching any views, then hides the AI loading
            // indicator.
            activity.completeRequest(requestId, originalText);
            activity.binding.aiLoadingLayout.setVisibility(View.GONE);

            // 更新翻译结果
            activity.resultText = result.translatedText;
            // translatedText may be null. It is trimmed only when present; otherwise setText
            // receives null.
            if (activity.resultText != null) {
                activity.resultText = activity.resultText.trim();
            }
            activity.binding.resultTextView.setText(activity.resultText);

            // 显示语法修正
            if (!TextUtils.isEmpty(result.grammarFix)) {
                activity.binding.grammarLayout.setVisibility(View.VISIBLE);
                activity.binding.grammarTextView.setText(result.grammarFix);
            }

            // 显示替代表达
            if (result.alternatives != null && !result.alternatives.isEmpty()) {
                activity.binding.alternativesLayout.setVisibility(View.VISIBLE);
                StringBuilder alternatives = new StringBuilder();
                for (int i = 0; i < result.alternatives.size(); i++) {
                    // Alternatives are joined one per line as bullets: ["Hi","Hello"] becomes "•
                    // Hi\n• Hello".
                    if (i > 0) {
                        alternatives.append("\n");
                    }
                    alternatives.append("• ").append((String) result.alternatives.get(i));
                }
                activity.binding.alternativesTextView.setText(alternatives.toString());
            }

            // 更新使用次数显示
            activity.updateUsageDisplay();
            // The copy happens only when the auto-copy setting is on and the trimmed result is
            // non-empty.
            if (BaseUtils.isAutoCopyTranslate(activity) && !TextUtils.isEmpty(activity.resultText)) {
                BaseUtils.copyToClipboard(activity, activity.resultText);
            }
        } else {
            // AI增强失败，使用机器翻译结果
            if (activity.isCurrentRequest(requestId, originalText)) {
                // The current input from getInputText(false) becomes the text tied to the new
                // request.
                String sourceText = activity.getInputText(false);
                // Pre-increments the shared requestCounter (7 becomes 8) and stores the new id and
                // text as current, so a later check for the failed AI request no longer matches.
                final long newRequestId = ++activity.requestCounter;
                activity.currentRequestId = newRequestId;
                activity.currentRequestText = sourceText;
                // The translating flag and its UI state are updated before the translation request
                // is sent.
                activity.translating = true;
                activity.updateTranslatingState();
                // The text sent for translation is activity.sourceText. ProcessTextActivity$4
                // receives the new id and the text read from getInputText.
                MangoAnalyzerTranslator.getInstance(activity).translateText(activity.sourceText, activity.sourceLanguage,
                        activity.targetLanguage, new ProcessTextActivity$4(activity, newRequestId, sourceText));

            }
        }
    }
}
