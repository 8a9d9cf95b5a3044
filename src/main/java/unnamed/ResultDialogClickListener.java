/*
 * Handles clicks on the floating translation result dialog, with one class serving every button
 * and the type code choosing the action. Codes 0 and 1 report the source section's top and the
 * language pair to the dialog's listener, differing only in the final boolean. Code 2 toggles
 * between editing and read-only and retranslates only when the edited text actually changed; 3
 * commits the edit and translates unconditionally. Codes 4 and 5 copy the source or country text
 * to the clipboard and notify the listener; any other code forwards both texts with the language
 * pair. Each listener callback is skipped when the dialog has no listener set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationResultDialogViewBinding;
import com.mg.translation.floatview.ResultDialogView;

public final class ResultDialogClickListener implements View.OnClickListener {
    // Selects which button of the dialog this listener handles
    public final int type;
    public final ResultDialogView resultDialogView;

    public ResultDialogClickListener(ResultDialogView resultDialogView, int type) {
        this.type = type;
        this.resultDialogView = resultDialogView;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ResultDialogView resultDialogView = this.resultDialogView;
        switch (type) {
            case 0:
                ResultDialogView.ResultDialogViewListen resultDialogViewListen = resultDialogView.listener;
                // With no listener set, the click does nothing at all.
                if (resultDialogViewListen != null) {
                    String sourceLanguage = resultDialogView.sourceLanguage;
                    String destLanguage = resultDialogView.destLanguage;
                    // getTop is read at click time, so it reflects the current layout of the
                    // source section within its parent.
                    resultDialogViewListen.onTranslateResult(resultDialogView.binding.sourceSection.getTop(), sourceLanguage, destLanguage, true);
                    return;
                }
                return;
            case 1:
                ResultDialogView.ResultDialogViewListen resultDialogViewListen2 = resultDialogView.listener;
                if (resultDialogViewListen2 != null) {
                    String sourceLanguage = resultDialogView.sourceLanguage;
                    String destLanguage = resultDialogView.destLanguage;
                    resultDialogViewListen2.onTranslateResult(resultDialogView.binding.sourceSection.getTop(), sourceLanguage, destLanguage, false);
                    return;
                }
                return;
            case 2:
                // The text is read before switchToReadOnly runs, so the user's input is captured
                // whatever leaving edit mode does to the field.
                if (resultDialogView.isEditing) {
                    String editedText = resultDialogView.binding.sourceEditText.getText().toString();
                    resultDialogView.switchToReadOnly();
                    // The comparison ignores surrounding whitespace on both sides. Editing "hello"
                    // into " hello " stores nothing and starts no translation, while changing it
                    // to "hullo" stores the new text and translates it.
                    if (!editedText.trim().equals(resultDialogView.originalText.trim())) {
                        resultDialogView.text = editedText;
                        resultDialogView.translate(editedText);
                        return;
                    }
                    return;
                }
                resultDialogView.startEditing();
                return;
            case 3:
                // Unlike case 2, the raw untrimmed text is stored and translated even if it
                // matches the original.
                resultDialogView.text = resultDialogView.binding.sourceEditText.getText().toString();
                resultDialogView.switchToReadOnly();
                resultDialogView.translate(resultDialogView.text);
                return;
            case 4:
                TranslationResultDialogViewBinding translationResultDialogViewBinding = resultDialogView.binding;
                Context context = resultDialogView.context;
                String copiedText = translationResultDialogViewBinding.sourceEditText.getText().toString().trim();
                // Empty or whitespace-only text copies nothing and sends no message.
                if (!TextUtils.isEmpty(copiedText)) {
                    BaseUtils.copyToClipboard(context, copiedText);
                    ResultDialogView.ResultDialogViewListen resultDialogViewListen3 = resultDialogView.listener;
                    if (resultDialogViewListen3 != null) {
                        // The listener receives the localized copy confirmation string as its
                        // message.
                        resultDialogViewListen3.onOcrResult(context.getString(R.string.translate_copy_str));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                TranslationResultDialogViewBinding translationResultDialogViewBinding2 = resultDialogView.binding;
                Context viewContext = resultDialogView.context;
                // Same flow as case 4, but reading the country text field.
                String copiedText2 = translationResultDialogViewBinding2.sourceCountryText.getText().toString().trim();
                if (!TextUtils.isEmpty(copiedText2)) {
                    BaseUtils.copyToClipboard(viewContext, copiedText2);
                    ResultDialogView.ResultDialogViewListen resultDialogViewListen4 = resultDialogView.listener;
                    if (resultDialogViewListen4 != null) {
                        resultDialogViewListen4.onOcrResult(viewContext.getString(R.string.translate_copy_str));
                        return;
                    }
                    return;
                }
                return;
            // Codes 6 and above, and negatives, end here.
            default:
                TranslationResultDialogViewBinding translationResultDialogViewBinding3 = resultDialogView.binding;
                String sourceText = translationResultDialogViewBinding3.sourceEditText.getText().toString().trim();
                String countryText = translationResultDialogViewBinding3.sourceCountryText.getText().toString().trim();
                // Both trimmed texts must be non-empty before anything is forwarded; if either is
                // blank, the click is ignored.
                if (!TextUtils.isEmpty(sourceText) && !TextUtils.isEmpty(countryText)) {
                    ResultDialogView.ResultDialogViewListen resultDialogViewListen5 = resultDialogView.listener;
                    if (resultDialogViewListen5 != null) {
                        resultDialogViewListen5.onExtraResult(sourceText, countryText, resultDialogView.sourceLanguage, resultDialogView.destLanguage);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
