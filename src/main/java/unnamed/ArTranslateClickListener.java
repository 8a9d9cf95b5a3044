/*
 * Click handler for an AR translation screen: one type code per button decides whether a click
 * closes the activity, starts or stops live translation, swaps the language pair, or opens the
 * language settings dialog. Every branch reads and writes the activity's public fields directly,
 * and these fields are shared with the activity's own frame processing. Stopping and swapping
 * recycle the activity's bitmaps and clear its queues. Starting resets those queues and the cache.
 */
package unnamed;

import android.view.View;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.ar.ArLanguageSettingsDialog;
import com.pelvalix.translate.google.module.ar.ArTranslateActivity;

public final class ArTranslateClickListener implements View.OnClickListener {
    /**
     * Action selector: 0 finishes the activity, 1 toggles translation, 2 swaps languages, and 3 or
     * any other value opens the language dialog.
     */
    public final int type;
    public final ArTranslateActivity target;

    public ArTranslateClickListener(ArTranslateActivity arTranslateActivity, int type) {
        this.type = type;
        this.target = arTranslateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.target.finish();
                return;
            case 1:
                ArTranslateActivity arTranslateActivity = this.target;
                // When translation is running, this branch stops it. The ready flag, queued
                // requests and remembered frame hash and text are all reset. The translation cache
                // is kept, because only the start branch clears it.
                if (arTranslateActivity.ready) {
                    arTranslateActivity.ready = false;
                    arTranslateActivity.pendingRequests.clear();
                    arTranslateActivity.lastFrameHash = null;
                    arTranslateActivity.lastSourceText = "";
                    // Each bitmap is recycled before its field is set to null. If the order were
                    // reversed, the reference would be gone and the native pixel memory could not
                    // be released here.
                    ArTranslateActivity.recycleBitmap(arTranslateActivity.sourceBitmap);
                    ArTranslateActivity.recycleBitmap(arTranslateActivity.outputBitmap);
                    arTranslateActivity.sourceBitmap = null;
                    arTranslateActivity.outputBitmap = null;
                    arTranslateActivity.pendingRegions = null;
                    // The overlay is hidden and detached from its bitmap because an ImageView that
                    // draws a recycled bitmap throws at draw time.
                    arTranslateActivity.binding.resultImage.setVisibility(View.GONE);
                    arTranslateActivity.binding.resultImage.setImageBitmap(null);
                    // Restores the start label so the next click on the same button takes the
                    // start branch again.
                    arTranslateActivity.binding.translateBtn.setText(R.string.smart_region_start_translate);
                    return;
                }
                // Start branch. It forces analyzing to false and empties the translation cache,
                // request queue, frame hash and source text, so nothing held from before the start
                // is carried over.
                arTranslateActivity.ready = true;
                arTranslateActivity.analyzing = false;
                arTranslateActivity.translationCache.clear();
                arTranslateActivity.pendingRequests.clear();
                arTranslateActivity.lastFrameHash = null;
                arTranslateActivity.lastSourceText = "";
                arTranslateActivity.binding.translateBtn.setText(R.string.ar_stop_translate);
                return;
            case 2:
                ArTranslateActivity arTranslateActivity2 = this.target;
                // If either side is "auto", in any letter case, the swap is refused and nothing
                // changes.
                if ("auto".equalsIgnoreCase(arTranslateActivity2.sourceLang) || "auto".equalsIgnoreCase(arTranslateActivity2.targetLang)) {
                    return;
                }
                // Swaps through a temporary variable. For example, source "en" and target "ja"
                // become source "ja" and target "en".
                String oldSourceLang = arTranslateActivity2.sourceLang;
                arTranslateActivity2.sourceLang = arTranslateActivity2.targetLang;
                arTranslateActivity2.targetLang = oldSourceLang;
                // Saves the swapped pair under the AR language keys before the labels are
                // refreshed.
                MmkvUtils.getInstance(arTranslateActivity2).putString("ar_source_country_language", arTranslateActivity2.sourceLang);
                MmkvUtils.getInstance(arTranslateActivity2).putString("ar_translate_country_language", arTranslateActivity2.targetLang);
                arTranslateActivity2.updateLanguageLabels();
                ArTranslateActivity arTranslateActivity3 = this.target;
                // While running, the cache, queue, text and bitmaps are cleared so results for the
                // old direction are not shown. Unlike the stop branch, ready stays true and
                // lastFrameHash is kept. When stopped, no cleanup happens here.
                if (arTranslateActivity3.ready) {
                    arTranslateActivity3.translationCache.clear();
                    arTranslateActivity3.pendingRequests.clear();
                    arTranslateActivity3.lastSourceText = "";
                    ArTranslateActivity.recycleBitmap(arTranslateActivity3.sourceBitmap);
                    ArTranslateActivity.recycleBitmap(arTranslateActivity3.outputBitmap);
                    arTranslateActivity3.sourceBitmap = null;
                    arTranslateActivity3.outputBitmap = null;
                    arTranslateActivity3.pendingRegions = null;
                    arTranslateActivity3.binding.resultImage.setVisibility(View.GONE);
                    arTranslateActivity3.binding.resultImage.setImageBitmap(null);
                    return;
                }
                return;
            case 3: {
                ArTranslateActivity arTranslateActivity4 = this.target;
                // The dialog receives the current pair and a TaggedCallback with tag 8 bound to
                // this activity, all assigned as fields before show().
                ArLanguageSettingsDialog arLanguageSettingsDialog = new ArLanguageSettingsDialog(arTranslateActivity4, R.style.CustomDialogStyle);
                String currentSource = arTranslateActivity4.sourceLang;
                String currentTarget = arTranslateActivity4.targetLang;
                TaggedCallback taggedCallback = new TaggedCallback(arTranslateActivity4, 8);
                arLanguageSettingsDialog.sourceLanguage = currentSource;
                arLanguageSettingsDialog.targetLanguage = currentTarget;
                arLanguageSettingsDialog.listener = taggedCallback;
                arLanguageSettingsDialog.show();
                return;
            }
            default: {
                // Builds the same dialog as case 3 in a different statement order. This branch
                // handles every type code other than 0 to 3.
                ArTranslateActivity arTranslateActivity5 = this.target;
                String sourceLang = arTranslateActivity5.sourceLang;
                String targetLang = arTranslateActivity5.targetLang;
                TaggedCallback listener = new TaggedCallback(arTranslateActivity5, 8);
                ArLanguageSettingsDialog arLanguageSettingsDialog2 = new ArLanguageSettingsDialog(arTranslateActivity5, R.style.CustomDialogStyle);
                arLanguageSettingsDialog2.sourceLanguage = sourceLang;
                arLanguageSettingsDialog2.targetLanguage = targetLang;
                arLanguageSettingsDialog2.listener = listener;
                arLanguageSettingsDialog2.show();
                return;
            }
        }
    }
}
