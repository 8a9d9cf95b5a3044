/*
 * Saves the current translation setup as a named profile from a dialog. On click it checks the
 * name and copies language, mode, text style and crop-region settings from the preferences and
 * BaseUtils into a TextRegionSettings. A snapshot that fails isValid is rejected. If a stored
 * profile already has the name, a replace-confirmation dialog hands the save to TransferCallback;
 * otherwise the save runs on the fragment's executor through ResultPostRunnable.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;

public final class ProfileSaveClickListener implements View.OnClickListener {
    public final TranslationToolsFragment fragment;
    public final UnifiedDialog dialog;
    public final TextView button;
    public final EditText input;

    public ProfileSaveClickListener(TranslationToolsFragment fragment, EditText input, UnifiedDialog dialog,
            TextView button) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        EditText editText = this.input;
        String name = editText.getText().toString().trim();
        // A blank or whitespace-only name shows an inline required error and keeps focus on the
        // field; nothing is saved.
        if (name.isEmpty()) {
            FormFieldErrors.showError(editText, this.fragment.getString(R.string.remediation_required));
            editText.requestFocus();
            return;
        }
        TranslationToolsFragment fragment = this.fragment;
        Context context = fragment.profileStore.context;
        MmkvUtils prefs = MmkvUtils.getInstance(context);
        // Unset preferences fall back to their defaults, for example source language auto and crop
        // coordinates 0.0.
        TextRegionSettings prof = new TextRegionSettings();

        prof.text = name.trim();
        prof.fontName = prefs.getString("source_country_language", "auto");
        prof.sourceLanguage = prefs.getString("translate_country_language", "");
        prof.mode = BaseUtils.getMode(context);
        prof.offsetX = prefs.getInt("", 0);
        prof.offsetY = prefs.getInt("translate_type", 0);
        prof.fontSize = BaseUtils.getResultTextSize(context);
        prof.alpha = BaseUtils.getResultAlpha(context);
        prof.padding = BaseUtils.getComicOrientation(context);
        prof.percent = BaseUtils.getTypefaceType(context);
        prof.regionX = prefs.getFloat("FH_NEW_CROP_X_POSITION", 0.0f);
        prof.regionY = prefs.getFloat("FH_NEW_CROP_Y_POSITION", 0.0f);
        prof.regionWidth = prefs.getFloat("FH_NEW_CROP_WIDTH", 0.0f);
        prof.regionHeight = prefs.getFloat("FH_NEW_CROP_HEIGHT", 0.0f);
        // An invalid snapshot only shows a toast; nothing closes the dialog and nothing is stored.
        if (!prof.isValid()) {
            fragment.showToast(R.string.remediation_profile_invalid);
        } else {
            ArrayList profiles = fragment.profileStore.loadProfiles();
            for (int i = 0; i < profiles.size(); i++) {
                // Names are compared exactly after trimming, so names that differ only in case
                // count as different profiles.
                if (((TextRegionSettings) profiles.get(i)).text.equals(prof.text)) {
                    // A profile with this name exists: ask before replacing it
                    Dialog dialog = DialogHelper.createConfirmDialog(fragment.requireContext(),
                            null,
                            fragment.getString(R.string.remediation_replace_profile),
                            fragment.getString(android.R.string.ok),
                            fragment.getString(android.R.string.cancel), false,
                            new TransferCallback(fragment, prof, this.dialog, this.button),
                            null);
                    // Added to the fragment's dialog list; SheetDismissListener receives both the
                    // fragment and this dialog for its dismissal handling.
                    fragment.dialogs.add(dialog);
                    dialog.setOnDismissListener(new SheetDismissListener(fragment, dialog));
                    return;
                }
            }
            // The fragment's current view generation is captured now and passed to the background
            // task with the button and dialog.
            int generation = fragment.viewGeneration;
            // Disabled before queuing, so a second click on this button cannot queue another save.
            this.button.setEnabled(false);
            fragment.executor.execute(new ResultPostRunnable(fragment, prof, generation, this.button, this.dialog));
        }
    }
}
