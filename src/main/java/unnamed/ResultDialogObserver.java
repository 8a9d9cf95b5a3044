/*
 * Observes language values for a result dialog view: kind 0 takes a source language string, and
 * any other kind takes a destination language code. The source branch stores the value on the view
 * and asks the view to refresh. After its guard, the destination branch stores the new code,
 * clears the source text, looks the code up through the translator's language control and shows
 * the matching name, then sets the copy button's icon. Both branches write fields of the shared
 * view and call its UI, so they belong on the thread that owns the view.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationResultDialogViewBinding;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.language.LanguageVO;

public final class ResultDialogObserver implements Observer {
    public final int kind;
    public final ResultDialogView view;
    public ResultDialogObserver(ResultDialogView dialogView, int kind) {
        this.kind = kind;
        this.view = dialogView;
    }

    @Override
    public final void onChanged(Object arg1) {
        switch (kind) {
            case 0:
                final ResultDialogView dialogView = view;
                final String sourceLanguage = (String) arg1;
                // Unlike the other branch, this one has no null or equality check, so every
                // emission, including null, overwrites sourceLanguage and triggers a refresh.
                dialogView.sourceLanguage = sourceLanguage;
                dialogView.updateSourceLanguage();
                break;
            default:
                final ResultDialogView resultView = view;
                final TranslationResultDialogViewBinding _binding = resultView.binding;
                final String language = (String) arg1;
                final String destLanguage = resultView.destLanguage;
                // The update is skipped for a null value, and when the value is unchanged, so
                // a repeated emission does not clear the source text.
                if (language == null || language.equals(destLanguage)) {
                    return;
                }
                resultView.destLanguage = language;
                _binding.sourceCountryText.setText("");
                final Context context = resultView.context;
                final MangoAnalyzerTranslator _translator = MangoAnalyzerTranslator.getInstance(context);
                final String destCode = resultView.destLanguage;
                // The lookup uses the code just stored, with true as the second argument; a null
                // result skips the label update, but the icon below is still set.
                final LanguageVO languageVO = _translator.translateControl.findLanguage(destCode, true);
                if (languageVO != null) {
                    final Context viewContext = resultView.context;
                    // The type field is used as a string resource id, so it has to name an
                    // existing string resource, or getString throws Resources.NotFoundException.
                    final int nameRes =
                            languageVO.type;
                    final String languageName = viewContext.getString(nameRes);
                    _binding.toCountryText.setText(languageName);
                }
                // Runs on every real change of the destination, whether or not a language matched.
                _binding.copyButton.setImageResource(R.drawable.ic_result_dialog_volume_24);
        }
    }
}
