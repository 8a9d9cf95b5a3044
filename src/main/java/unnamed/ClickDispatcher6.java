/*
 * Routes a view click to one of several screen actions, picked by the type byte fixed at
 * construction: reopening the picture-translate dialog, swapping the image-translation source and
 * target languages, confirming a scenario in a guide dialog, or retrying an AI text translation.
 * Each branch casts the stored target to the class it expects and reads or writes that object's
 * fields directly, so type and target must be built as a matching pair. The image branch reads
 * both language codes from MmkvUtils preferences and checks each against TranslationManager's OCR
 * and translation language lists. It writes the swapped codes back only when both checks pass.
 */
package unnamed;

import com.mg.translation.floatview.mode.FloatBallModeManager;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.mg.translation.language.LanguageVO;

/**
 * Click listener that dispatches to one of several targets, selected by {@code type}.
 */
public final class ClickDispatcher6 implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick and never changes after construction.
     */
    public final byte type;
    public final Object target;

    /**
     * type 0 expects a PictureTranslateController, 1 a FloatDialog, 2 an ImageFragment, 3 a
     * ScenarioGuideDialog and 4 a TextTranslateFragment. Any other value does nothing. If target does
     * not match type, onClick throws ClassCastException.
     */
    public ClickDispatcher6(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        byte type = this.type;
        Object consumed = this.target;
        switch (type) {
            case 0:
                ((PictureTranslateController) consumed).showDialog(false);
                break;
            case 2:
                ImageFragment imageFragment = (ImageFragment) consumed;
                // The current target code is about to become the source, so the OCR engine must be
                // able to read it; findLanguageIndex returning -1 means it cannot.
                String targetCode = MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext()).getString("picture_translate_country_language", null);
                LanguageVO targetLanguage = TranslationManager.getInstance(imageFragment.requireContext().getApplicationContext()).findLanguageOrReload(targetCode);
                if (TranslationManager.getInstance(imageFragment.requireContext().getApplicationContext()).ocrTranslator.findLanguageIndex(targetCode, false) == -1) {
                    // The unsupported toast appears only when the stored ocr_type (default 2) maps
                    // to a known OCR type; otherwise the click does nothing at all.
                    int ocrType = MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext()).getInt("ocr_type", 2);
                    if (TranslationManager.getInstance(imageFragment.requireContext().getApplicationContext()).findOcrType(ocrType) != null) {
                        imageFragment.showToast(imageFragment.getString(R.string.image_swap_ocr_unsupported, NativeLanguageNames.getDisplayName(imageFragment.requireContext(), targetLanguage)));
                    }
                } else {
                    // In the same way, the current source is about to become the target, so it
                    // must appear in the translation language list.
                    String sourceCode = MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext()).getString("picture_source_country_language", null);
                    LanguageVO sourceLanguage = TranslationManager.getInstance(imageFragment.requireContext().getApplicationContext()).findLanguageFromOcr(sourceCode);
                    if (TranslationManager.getInstance(imageFragment.requireContext().getApplicationContext()).indexOfLanguage(sourceCode) == -1) {
                        int translateType = MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext()).getInt("translate_type", 2);
                        if (TranslationManager.getInstance(imageFragment.requireContext().getApplicationContext()).findTranslateType(translateType) != null) {
                            imageFragment.showToast(imageFragment.getString(R.string.image_swap_translate_unsupported, NativeLanguageNames.getDisplayName(imageFragment.requireContext(), sourceLanguage)));
                        }
                    } else {
                        // Swap source and target languages
                        MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext()).putString("picture_source_country_language", targetCode);
                        MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext()).putString("picture_translate_country_language", sourceCode);
                        // Labels are refreshed only after both preferences are written, so they
                        // read the swapped codes before takePhoto is called.
                        imageFragment.updateSourceLanguageLabel();
                        imageFragment.updateTargetLanguageLabel();
                        imageFragment.takePhoto();
                    }
                }
                break;
            case 3:
                ScenarioGuideDialog scenarioGuideDialog = (ScenarioGuideDialog) consumed;
                Activity activity = scenarioGuideDialog.activity;
                ScenarioGuideDialog.Scenario scenario = scenarioGuideDialog.selectedScenario;
                // With no scenario selected, no event is logged and the float-ball mode is left as
                // it was, but the dialog still closes.
                if (scenario != null) {
                    EventLogger3.logEventWithMessage(activity, "scenario_selected", scenario.name());
                    FloatBallModeManager.getInstance(activity).setMode(scenarioGuideDialog.selectedScenario.mode, true);
                }
                scenarioGuideDialog.dismiss();
                // The helper action runs after dismissal, and only when gotIt is false and helper
                // is non-null.
                if (!scenarioGuideDialog.gotIt) {
                    UiActionRunnable uiActionRunnable = scenarioGuideDialog.helper;
                    if (uiActionRunnable != null) {
                        uiActionRunnable.run();
                    }
                }
                break;
            case 4:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) consumed;
                // A retry is ignored while a request is loading or before any result exists,
                // because lastResult supplies the source text and both languages.
                if (!textTranslateFragment.isLoading() && textTranslateFragment.lastResult != null) {
                    EventLogger3.logEventWithMessage(textTranslateFragment.getContext(), "text_action_click", "ai_retry");
                    // Clears the previous AI failure message and records that a retry happened,
                    // then re-requests with the last text and languages.
                    textTranslateFragment.aiFailMessage = null;
                    textTranslateFragment.aiRetried = true;
                    textTranslateFragment.requestTranslation(textTranslateFragment.lastResult.sourceText, textTranslateFragment.lastResult.sourceLanguage, textTranslateFragment.lastResult.targetLanguage, null);
                }
                break;
        }
    }
}
