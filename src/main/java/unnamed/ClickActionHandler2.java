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
                TranslateResultView2 translateResultView = (TranslateResultView2) target;
                String sourceContent = translateResultView.getSourceContent();
                if (!TextUtils.isEmpty(sourceContent)) {
                    BaseUtils.copyToClipboard(translateResultView.context, sourceContent);
                    ResultRequest callback = translateResultView.callback;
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
                String string2 = MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).getString("source_country_language", null);
                if (!"Auto".equals(string2) && !TextUtils.isEmpty(string2)) {
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(translationHistory.mViewDataBinding.languageBar.swapLanguageButton, "rotation", 0.0f, 180f);
                    ofFloat.setDuration(300L);
                    ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                    ofFloat.start();
                    String string3 = MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).getString("translate_country_language", null);
                    LanguageVO findLanguageOrReload = TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).findLanguageOrReload(string3);
                    if (TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).ocrTranslator.findLanguageIndex(string3, false) == -1) {
                        int g = MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).getInt("", 2);
                        if (TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).findComicOcrType(g) != null) {
                            translationHistory.showToast(translationHistory.requireContext().getString(R.string.ocr_no_support_tips_str) + " " + LanguageNames2.getDisplayName(translationHistory.requireContext(), findLanguageOrReload) + "," + translationHistory.requireContext().getString(R.string.ocr_change_type_tips_str));
                            return;
                        }
                        return;
                    }
                    String string4 = MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).getString("source_country_language", null);
                    LanguageVO findLanguageFromOcr = TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).findLanguageFromOcr(string4);
                    if (TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).indexOfLanguage(string4) != -1) {
                        MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).putString("source_country_language", string3);
                        MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).putString("translate_country_language", string4);
                        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post(string3);
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(string4);
                        UserStateStore.getInstance(translationHistory.requireContext()).addHistory(string3, true);
                        UserStateStore.getInstance(translationHistory.requireContext()).addHistory(string4, false);
                        translationHistory.updateSourceLanguage();
                        translationHistory.updateTranslateLanguage();
                        return;
                    }
                    int g2 = MmkvUtils.getInstance(translationHistory.requireContext().getApplicationContext()).getInt("translate_type", 2);
                    if (TranslationManager.getInstance(translationHistory.requireContext().getApplicationContext()).findTranslateType(g2) != null) {
                        translationHistory.showToast(translationHistory.requireContext().getString(R.string.translate_no_support_tips_str) + " " + LanguageNames2.getDisplayName(translationHistory.requireContext(), findLanguageFromOcr) + "," + translationHistory.requireContext().getString(R.string.translate_change_type_tips_str));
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
