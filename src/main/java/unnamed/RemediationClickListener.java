/*
 * Submits a user's correction for a recent subtitle. The typed text is checked first, then added
 * as a glossary entry that maps the subtitle's source text to the correction for its language
 * pair. The submit view is disabled before the request. SubtitlePostCallback gets the fragment,
 * request id, view, subtitle, text and dialog.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.setting.recovery.RecentSubtitlesActivity;

public final class RemediationClickListener implements View.OnClickListener {
    public final RecentSubtitlesActivity.RecentSubtitlesFragment activity;
    public final EditText input;
    public final TextView submitView;
    public final RecentSubtitleModels.RecentSubtitle request;
    public final int requestId;

    public RemediationClickListener(RecentSubtitlesActivity.RecentSubtitlesFragment activity, EditText input, TextView correctText, RecentSubtitleModels.RecentSubtitle request, int requestId) {
        this.activity = activity;
        this.input = input;
        this.submitView = correctText;
        this.request = request;
        this.requestId = requestId;
    }

    @Override
    public void onClick(View v) {
        EditText editText = this.input;
        // Leading and trailing spaces are trimmed, so input of only spaces counts as empty.
        String sanitized = editText.getText().toString().trim();

        if (sanitized.isEmpty()) {
            FormFieldErrors.showError(editText, activity.getString(R.string.remediation_required));
            editText.requestFocus();
            return;
        }

        GlossaryCache dictionaryTranslator = TranslationManager.getInstance(this.activity.requireContext()).dictionaryTranslator;
        // Without a dictionary translator, the click does nothing and no error is shown.
        if (dictionaryTranslator == null) return;

        RecentSubtitlesActivity.RecentSubtitlesFragment activity = this.activity;
        UnifiedDialog dialog = activity.dialog;

        TextView submitView = this.submitView;
        // Disabled before sending so repeated taps cannot submit twice; nothing in this method
        // enables it again.
        submitView.setEnabled(false);

        RecentSubtitleModels.RecentSubtitle result = this.request;

        // The subtitle's source text and language pair come from the request; only the translation
        // is the user's text.
        dictionaryTranslator.addEntry(result.sourceText, sanitized, result.sourceLanguage, result.targetLanguage,
                new SubtitlePostCallback(this.activity, this.requestId, submitView, result, sanitized, dialog));
    }
}
