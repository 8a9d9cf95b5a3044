/*
 * Handles clicks on the buttons of the AR language settings dialog. Confirming maps the two
 * spinner choices to language codes, stores them on the translate activity and in MMKV storage,
 * and refreshes its labels. Once the activity is ready, it also discards all cached translation
 * state and bitmaps so nothing from the old pair is reused. Every path ends by dismissing the
 * dialog.
 */
package unnamed;

import android.view.View;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.module.ar.ArLanguageSettingsDialog;
import com.pelvalix.translate.google.module.ar.ArTranslateActivity;

import java.util.HashMap;

public final class LanguageDialogClickListener implements View.OnClickListener {
    // 0 applies the chosen languages, any other value only closes the dialog.
    public final int kind;
    public final ArLanguageSettingsDialog dialog;

    public LanguageDialogClickListener(ArLanguageSettingsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ArLanguageSettingsDialog arLanguageSettingsDialog = this.dialog;
        switch (this.kind) {
            default: {
                HashMap languageCodes = ArLanguageSettingsDialog.LANGUAGE_CODES;
                arLanguageSettingsDialog.dismiss();
                return;
            }
            case 0: {
                String sourceItem = (String)arLanguageSettingsDialog.sourceSpinner.getSelectedItem();
                String targetItem = (String)arLanguageSettingsDialog.targetSpinner.getSelectedItem();
                HashMap languageCodes = ArLanguageSettingsDialog.LANGUAGE_CODES;
                // Spinner items are display names. A name missing from LANGUAGE_CODES gives null,
                // and the null checks below then skip the update and only close the dialog.
                String sourceCode = (String)languageCodes.get(sourceItem);
                String targetCode = (String)languageCodes.get(targetItem);
                TaggedCallback taggedCallback = arLanguageSettingsDialog.listener;
                if (taggedCallback == null) break;
                if (sourceCode == null) break;
                if (targetCode == null) break;
                // The callback's target must be an ArTranslateActivity, or this cast throws
                // ClassCastException.
                ArTranslateActivity activity = (ArTranslateActivity)taggedCallback.target;
                activity.sourceLang = sourceCode;
                activity.targetLang = targetCode;
                // Values are saved from the activity fields just set, so the stored pair always
                // matches what the activity now uses.
                MmkvUtils.getInstance(activity).putString("ar_source_country_language", activity.sourceLang);
                MmkvUtils.getInstance(activity).putString("ar_translate_country_language", activity.targetLang);
                activity.updateLanguageLabels();
                // If the activity is not ready, the reset below is skipped and only the codes,
                // stored values and labels change.
                if (!activity.ready) break;
                activity.translationCache.clear();
                activity.pendingRequests.clear();
                activity.lastSourceText = "";
                // Bitmaps are recycled while still referenced and only then set to null, so the
                // fields never point at a recycled bitmap afterwards.
                ArTranslateActivity.recycleBitmap(activity.sourceBitmap);
                ArTranslateActivity.recycleBitmap(activity.outputBitmap);
                activity.sourceBitmap = null;
                activity.outputBitmap = null;
                // After this the result view is hidden and its bitmap cleared, so
                // no output from the old pair stays on screen.
                activity.pendingRegions = null;
                activity.binding.resultImage.setVisibility(View.GONE);
                activity.binding.resultImage.setImageBitmap(null);
                break;
            }
        }
        arLanguageSettingsDialog.dismiss();
    }
}
