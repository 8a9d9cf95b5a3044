/*
 * It first checks that the result still belongs to the fragment's current request and that the
 * fragment is attached with a binding, then unblocks the view model. A success replaces the shown
 * result: the state is reset, the tone is selected, the source is kept as a snapshot, and the text
 * and alternatives are displayed. The result is then saved to history before AI usage and
 * auto-translate are refreshed.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.mg.translation.ai.AiEnhancementResult;
import com.pelvalix.translate.google.R;

/**
 * Listener for one AI enhancement of the text tab. Like TextTranslateCallback it carries the
 * request id it was issued under and ignores results once the fragment has moved on. A failed
 * enhancement without a tone falls back to the plain remote translation with the failure note.
 */
public final class EnhanceCallback implements AiEnhanceHelper.EnhanceCallback {
    public final TextTranslateFragment fragment;
    public final int requestId;
    public final String tone;
    public final String sourceText;
    public final String sourceLang;
    public final String targetLang;

    public EnhanceCallback(TextTranslateFragment fragment, int requestId, String tone, String sourceText, String sourceLang, String targetLang) {
        this.fragment = fragment;
        this.requestId = requestId;
        this.tone = tone;
        this.sourceText = sourceText;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }

    @Override
    public final void onResult(AiEnhancementResult result) {
        TextTranslateFragment fragment = this.fragment;
        // A different requestId means a newer request has started. For example, callback 3
        // arriving after the fragment moved to 4 returns without touching the UI.
        if (this.requestId != fragment.requestId || !fragment.isAdded() || fragment.getContext() == null || fragment.binding == null) {
            return;
        }
        if (fragment.viewModel != null) {
            // Done before the failure check, so the view model is unblocked on both paths.
            fragment.viewModel.setBlocked(false);
        }
        // A result marked successful but with empty text is still treated as a failure.
        if (result == null || !result.success || TextUtils.isEmpty(result.translatedText)) {
            String message = fragment.getString(R.string.translate_error_str);
            if (this.tone == null) {
                // With no tone, the note is passed along with the remote request rather than shown
                // as an error.
                fragment.requestTranslationRemote(this.sourceText, this.sourceLang, this.targetLang, message);
            } else {
                fragment.showError(message);
            }
            return;
        }
        fragment.resetResultState();
        fragment.pendingStyle = null;
        fragment.updateStyleSelection(this.tone);
        fragment.lastResult = new TextTranslateFragment.ResultSnapshot(this.sourceText, this.sourceLang, this.targetLang);
        fragment.setOutputText(result.translatedText);
        if (result.alternatives != null) {
            for (String alternative : result.alternatives) {
                // Each non-empty alternative becomes a plain TextView appended to the tag layout;
                // empty ones are skipped.
                if (!TextUtils.isEmpty(alternative)) {
                    TextView view = new TextView(fragment.requireContext());
                    view.setText(alternative);
                    fragment.binding.flexTagsLayout.addView(view);
                }
            }
        }
        fragment.clearPendingMessage();
        fragment.saveHistory(this.sourceText, result.translatedText, this.sourceLang, this.targetLang, true, null, result);
        fragment.refreshAiUsage();
        fragment.resetAutoTranslate();
    }
}
