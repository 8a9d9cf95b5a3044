/*
 * Click handler for a recent-subtitle entry that opens a dialog for correcting its translation. It
 * turns away entries whose source language is "Auto" or whose source text is longer than 500
 * characters, each with a toast. Otherwise it fills a dialog with the source text and the current
 * translation, stores that dialog on the fragment and wires up its buttons.
 */
package unnamed;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.setting.recovery.RecentSubtitlesActivity;

public final class EditTranslationClickListener implements View.OnClickListener {

    public final RecentSubtitlesActivity.RecentSubtitlesFragment fragment;
    public final RecentSubtitleModels.RecentSubtitle item;

    public EditTranslationClickListener(RecentSubtitlesActivity.RecentSubtitlesFragment fragment, RecentSubtitleModels.RecentSubtitle item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        RecentSubtitleModels.RecentSubtitle item = this.item;
        String language = item.sourceLanguage;
        String sourceText = item.sourceText;
        // Calling equals on the literal keeps a null language from throwing; a null language
        // simply passes this check.
        if ("Auto".equals(language)) {
            Toast.makeText(fragment.requireContext(), R.string.glossary_select_language, Toast.LENGTH_LONG).show();
            return;
        }
        // A source text of 501 characters stops here, while exactly 500 is allowed. A null source
        // text throws here.
        if (sourceText.length() > 500) {
            Toast.makeText(fragment.requireContext(), R.string.remediation_shorter_term, Toast.LENGTH_SHORT).show();
            return;
        }
        View dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_edit_translation, null);
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(R.string.remediation_correct_term);
        ((TextView) dialogView.findViewById(R.id.tvSourceText)).setText(sourceText);
        EditText translationEdit = dialogView.findViewById(R.id.etTranslation);
        translationEdit.setText(item.translatedText);
        // The 500-character filter is set after the prefill, so it limits later edits and does not
        // cut the prefilled translation.
        translationEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        UnifiedDialog.Builder dialogBuilder = new UnifiedDialog.Builder(fragment.requireContext());
        dialogBuilder.customView = dialogView;
        // The dialog must be built and stored before the buttons are wired, because the negative
        // button's dispatcher is given fragment.dialog and would otherwise receive an earlier
        // dialog or null.
        fragment.dialog = dialogBuilder.build();
        TextView positiveButton = dialogView.findViewById(R.id.dialog_positive_button);
        dialogView.findViewById(R.id.dialog_negative_button).setOnClickListener(new ButtonClickDispatcher(fragment.dialog, (byte) 5));
        // refreshCount is read now, at click time. It is passed to the positive button's listener
        // together with the edit field, the button and the item.
        int refreshCount = fragment.refreshCount;
        positiveButton.setOnClickListener(new RemediationClickListener(fragment, translationEdit, positiveButton, item, refreshCount));
        fragment.dialog.show();
    }
}
