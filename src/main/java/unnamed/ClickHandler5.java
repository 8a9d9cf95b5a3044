/*
 * Handles a click by acting on a target chosen by actionType, casting the target to the type that
 * case expects. Action 2 swaps the source and target languages of a file-translation screen, once
 * both are set and supported. Action 4 logs an analytics event and starts picture translation.
 * Action 5 pauses or starts a live image session. Any other actionType leaves the switch without
 * doing anything.
 */
package unnamed;

import com.mg.translation.MangoAnalyzerTranslator;

import com.mg.base.MmkvUtils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;

/**
 * One listener for nine click actions, picked by actionType; target must be the matching type (0
 * OverlayHolder, 1 ToggleState, 2 FileTranslateFragment, 3 PanelClickHandler, 4 TranslateTypeHost,
 * 5 ImageFragment) or the click throws
 * ClassCastException.
 */
public final class ClickHandler5 implements View.OnClickListener {
    public final byte actionType;
    public final Object target;

    /**
     * The constructor takes the target first and the action second, the reverse of the field
     * order.
     */
    public ClickHandler5(Object target, byte actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.actionType) {
            case 2:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) target;
                // If either language is still unset, the click is ignored.
                if (fileTranslateFragment.sourceLanguage != null && fileTranslateFragment.targetLanguage != null) {
                    String translateLang = MmkvUtils.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).getString("file_translate_country_language", (String) null);
                    String sourceLang = MmkvUtils.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).getString("file_source_country_language", (String) null);
                    // The swap only happens when the stored source is a concrete language; "Auto"
                    // or an empty value cannot become a target, so the click does nothing.
                    if (!"Auto".equals(sourceLang) && !TextUtils.isEmpty(sourceLang)) {
                        // The 300 ms half-turn animation of the swap button starts before the
                        // support checks, so it plays even when one of the checks below rejects
                        // the swap.
                        ObjectAnimator duration = ObjectAnimator.ofFloat(fileTranslateFragment.mViewDataBinding.swapLanguageBtn, "rotation", 0.0f, 180.0f).setDuration(300);
                        duration.setInterpolator(new AccelerateDecelerateInterpolator());
                        duration.start();
                        // After the swap the old target becomes the source, so it must be known to
                        // OCR; -1 means it is not found, and the toast names targetLanguage.
                        if (MangoAnalyzerTranslator.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).ocrControl.findLanguageIndex(translateLang, false) == -1) {
                            fileTranslateFragment.showToast(fileTranslateFragment.requireContext().getString(R.string.ocr_no_support_tips_str) + " " + NativeLanguageNames.getDisplayName(fileTranslateFragment.requireContext(), fileTranslateFragment.targetLanguage));
                            return;
                        }
                        // The old source becomes the new target, so it must be in the translator's
                        // language list; -1 means it is not supported.
                        if (MangoAnalyzerTranslator.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).getLanguageIndex(sourceLang) == -1) {
                            fileTranslateFragment.showToast(fileTranslateFragment.requireContext().getString(R.string.translate_no_support_tips_str) + " " + NativeLanguageNames.getDisplayName(fileTranslateFragment.requireContext(), fileTranslateFragment.sourceLanguage));
                            return;
                        }
                        // The stored keys are crossed over; for example, source "en" and target
                        // "fr" become source "fr" and target "en".
                        MmkvUtils.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).putString("file_source_country_language", translateLang);
                        MmkvUtils.getInstance(fileTranslateFragment.requireContext().getApplicationContext()).putString("file_translate_country_language", sourceLang);
                        // The fragment reloads the new values first, and then the empty event
                        // tells other observers of FILE_TRANSLATE_VALUE_CHANGE to refresh.
                        fileTranslateFragment.loadLanguageSettings();
                        LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE").post("");
                        return;
                    }
                    return;
                }
                return;
            case 4:
                TranslateTypeHost translateTypeHost = (TranslateTypeHost) target;
                // Logging needs an attached fragment with a context because requireContext would
                // throw otherwise; picture translation starts either way.
                if (translateTypeHost.isAdded() && translateTypeHost.getContext() != null) {
                    EventLogger3.logEventWithMessage(translateTypeHost.requireContext(), "home_func_card_click", "image");
                }
                translateTypeHost.startPictureTranslate();
                return;
            case 5:
                ImageFragment imageFragment = (ImageFragment) target;
                // The liveRunning field decides the toggle: a running session is paused, otherwise
                // a live search starts.
                if (imageFragment.liveRunning) {
                    imageFragment.pauseLiveSession();
                    return;
                } else {
                    imageFragment.startLiveSearch();
                    return;
                }
        }
    }
}
