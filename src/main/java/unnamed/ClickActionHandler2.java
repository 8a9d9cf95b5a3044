/*
 * Handles clicks for three different screens, choosing the behavior by the action byte given at
 * construction and casting the stored target to the matching type. Action 0 copies captured source
 * text to the clipboard and shows a confirmation through the capture service's overlay. Action 2
 * selects a feedback category. Action 3 swaps the stored source and target languages after
 * checking each one against the language lists the translation manager provides. Any other action
 * value, including 1, does nothing.
 */
package unnamed;

import com.mg.translation.language.LanguageVO;
import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.service.TextApplier;
import com.pelvalix.translate.google.R;

public final class ClickActionHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick, so it must match the runtime type of target or that branch's
     * cast throws ClassCastException.
     */
    public final byte action;
    public final Object target;

    public ClickActionHandler2(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                CaptureAreaResultView translateResultView = (CaptureAreaResultView) target;
                String sourceContent = translateResultView.getSourceContent();
                // Null or empty source text skips both the copy and the confirmation message.
                if (!TextUtils.isEmpty(sourceContent)) {
                    BaseUtils.copyToClipboard(translateResultView.context, sourceContent);
                    ResultRequest callback = translateResultView.callback;
                    // Without a callback the text is still copied, but no confirmation appears.
                    if (callback != null) {
                        String string = translateResultView.context.getString(R.string.translate_copy_str);
                        UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) callback.service;
                        unifiedCaptureService.overlayManager.showMessage(unifiedCaptureService.getApplicationContext(), string);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FeedbackFragment feedbackFragment = (FeedbackFragment) target;
                feedbackFragment.selectCategory(feedbackFragment.mViewDataBinding.fifthTypeButton);
                return;
            case 3:
                TranslateTypeHost translationHistory = (TranslateTypeHost) target;
                String sourceCode = MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).getString("source_country_language", null);
                // A stored source of "Auto", or no stored source at all, cannot become a target
                // language, so the swap is dropped without any message.
                if (!"Auto".equals(sourceCode) && !TextUtils.isEmpty(sourceCode)) {
                    // Rotates the swap button from 0 to 180 degrees over 300 ms. The animation
                    // starts before the checks below, so it plays even when the swap is then
                    // refused.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(translationHistory.mViewDataBinding.languageBar.swapLanguageButton, "rotation", 0.0f, 180f);
                    ofFloat.setDuration(300L);
                    ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                    ofFloat.start();
                    String targetCode = MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).getString("translate_country_language", null);
                    LanguageVO targetLanguage = TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).findLanguageOrReload(targetCode);
                    // The current target must be usable as an OCR source. When findLanguageIndex
                    // returns -1 the swap stops, and a toast naming that language appears only
                    // when findComicOcrType finds the stored OCR type.
                    if (TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).ocrTranslator.findLanguageIndex(targetCode, false) == -1) {
                        int ocrType = MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).getInt("", 2);
                        if (TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).findComicOcrType(ocrType) != null) {
                            translationHistory.showToast(translationHistory.requireContext().getString(R.string.ocr_no_support_tips_str) + " " + NativeLanguageNames.getDisplayName(translationHistory.requireContext(), targetLanguage) + "," + translationHistory.requireContext().getString(R.string.ocr_change_type_tips_str));
                            return;
                        }
                        return;
                    }
                    String currentSourceCode = MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).getString("source_country_language", null);
                    LanguageVO sourceLanguage = TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).findLanguageFromOcr(currentSourceCode);
                    // The current source must appear in the translation manager's list before it
                    // can become the target. Only then are both keys written crossed over: for
                    // example, source "en" with target "ja" becomes source "ja" with target "en".
                    if (TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).indexOfLanguage(currentSourceCode) != -1) {
                        MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).putString("source_country_language", targetCode);
                        MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).putString("translate_country_language", currentSourceCode);
                        // Posting both change events lets observers elsewhere refresh. The history
                        // calls record the new source with true and the new target with false.
                        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post(targetCode);
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(currentSourceCode);
                        UserStateStore.getInstance(translationHistory.requireContext()).addHistory(targetCode, true);
                        UserStateStore.getInstance(translationHistory.requireContext()).addHistory(currentSourceCode, false);
                        translationHistory.updateSourceLanguage();
                        translationHistory.updateTranslateLanguage();
                        return;
                    }
                    // When the source cannot become a target, a toast naming the source language
                    // appears only if findTranslateType finds the stored translate type, which is
                    // read with a default of 2.
                    int translateType = MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).getInt("translate_type", 2);
                    if (TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).findTranslateType(translateType) != null) {
                        translationHistory.showToast(translationHistory.requireContext().getString(R.string.translate_no_support_tips_str) + " " + NativeLanguageNames.getDisplayName(translationHistory.requireContext(), sourceLanguage) + "," + translationHistory.requireContext().getString(R.string.translate_change_type_tips_str));
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
