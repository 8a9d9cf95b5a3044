/*
 * Runnable that continues a text translation inside TextTranslateFragment by reading and writing
 * that fragment's fields directly. It stops when its request id no longer matches the fragment's
 * translateCount or when the fragment has lost its view or context. When the AI service or quota
 * is available, it asks AiEnhanceHelper for an enhanced result, from cache or by request, and
 * hands that result to an EnhanceCallback. Otherwise it shows the quota dialog and falls back to a
 * plain remote translation or to updating the style selection.
 */
package unnamed;

import com.mg.translation.ai.AiEnhancementResult;

import android.content.Context;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;

public final class TranslateTask implements Runnable {
    public final TextTranslateFragment fragment;
    public final String fallbackText;
    public final String sourceLang;
    public final String sourceText;
    public final String targetLang;
    public final int requestId;

    public TranslateTask(TextTranslateFragment textTranslateFragment, int requestId, String sourceText, String sourceLang, String targetLang, String fallbackText) {
        this.fragment = textTranslateFragment;
        this.requestId = requestId;
        this.sourceText = sourceText;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.fallbackText = fallbackText;
    }

    @Override
    public final void run() {
        TextTranslateFragment textTranslateFragment = this.fragment;
        // A requestId different from the fragment's current translateCount marks this task as
        // stale. A detached fragment, a null context or a null binding means there is no view to
        // update, so the task returns without touching anything.
        if (this.requestId != textTranslateFragment.translateCount || !textTranslateFragment.isAdded() || textTranslateFragment.getContext() == null || textTranslateFragment.binding == null) {
            return;
        }
        String tone = textTranslateFragment.tone;
        boolean aiRetried = textTranslateFragment.aiRetried;
        TextTranslationViewModel viewModel = textTranslateFragment.viewModel;
        // The view model is unblocked first, so every path past the stale check leaves it
        // unblocked unless the enhancement branch blocks it again.
        if (viewModel != null) {
            viewModel.setBlocked(false);
        }
        textTranslateFragment.tone = tone;
        textTranslateFragment.aiRetried = aiRetried;
        // While the fragment reports that it is loading, the task does nothing more.
        if (!textTranslateFragment.isLoading()) {
            textTranslateFragment.clearPendingMessage();
            AiEnhanceHelper enhanceHelper = AiEnhanceHelper.getInstance2();
            Context requireContext = textTranslateFragment.requireContext();
            String sourceText = this.sourceText;
            String sourceLang2 = this.sourceLang;
            String targetLang2 = this.targetLang;
            String fallbackText2 = this.fallbackText;
            if (requireContext != null) {
                // Enhancement runs when the service is ready or AiEnhanceHelper reports quota for
                // this context. pendingRetry is set and the view model is blocked before any
                // result is fetched.
                if (CreditsHelper.isServiceReady() || enhanceHelper.hasQuota(textTranslateFragment.requireContext())) {
                    textTranslateFragment.pendingRetry = true;
                    TextTranslationViewModel currentViewModel = textTranslateFragment.viewModel;
                    if (currentViewModel != null) {
                        currentViewModel.setBlocked(true);
                    }
                    // The fragment's requestId is a counter separate from translateCount. It is
                    // pre-incremented and the new value goes to the callback, so 4 becomes 5 and
                    // the callback receives 5.
                    int requestId2 = ++textTranslateFragment.requestId;
                    Context callbackContext = textTranslateFragment.requireContext();
                    EnhanceCallback callback = new EnhanceCallback(textTranslateFragment, requestId2, fallbackText2, sourceText, sourceLang2, targetLang2);
                    if (callbackContext != null) {
                        // A cached result goes straight to the callback on this thread and no
                        // request is made. Otherwise the normalized source text is sent together
                        // with the unmodified fallback text.
                        AiEnhancementResult translateResultQueryCachedEnhance = AiEnhanceHelper.fetchResult(callbackContext, sourceText, sourceLang2, targetLang2);
                        if (translateResultQueryCachedEnhance != null) {
                            callback.onResult(translateResultQueryCachedEnhance);
                            return;
                        } else {
                            AiEnhanceHelper.requestEnhance(callbackContext, TextNormalizer.normalize(sourceText), sourceLang2, targetLang2, fallbackText2, false, callback);
                            return;
                        }
                    }
                    return;
                }
                // Without service or quota, auto-translate is reset and the quota dialog is shown.
                // With no fallback text, a remote translation is requested with a null message.
                // Otherwise updateStyleSelection is called with pendingStyle.
                textTranslateFragment.resetAutoTranslate();
                textTranslateFragment.showAiQuotaDialog();
                if (fallbackText2 == null) {
                    textTranslateFragment.requestTranslationRemote(sourceText, sourceLang2, targetLang2, null);
                    return;
                } else {
                    textTranslateFragment.updateStyleSelection(textTranslateFragment.pendingStyle);
                    return;
                }
            }
            // Without a context, the error string is passed to the remote request when there is no
            // fallback text, and is shown directly otherwise.
            String string = textTranslateFragment.getString(R.string.translate_error_str);
            if (fallbackText2 == null) {
                textTranslateFragment.requestTranslationRemote(sourceText, sourceLang2, targetLang2, string);
            } else {
                textTranslateFragment.showError(string);
            }
        }
    }
}
