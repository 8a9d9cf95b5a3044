package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.language.LanguageVO;
import com.pelvalix.translate.google.R;

/**
 * The result dialog's observer of "RESULT_TRANSLATE_VALUE_CHANGE": a new target language (not
 * null, not the current one) is stored, the result text cleared, the target label and the speak
 * icon reset.
 */
public final class TranslateValueObserver implements Observer<String> {
    public final TranslationResultDialog dialog;

    public TranslateValueObserver(TranslationResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(String language) {
        if (language == null || language.equals(dialog.targetLang)) {
            return;
        }
        dialog.targetLang = language;
        dialog.binding.sourceCountryText.setText("");
        LanguageVO languageVO = TranslationManager.getInstance(dialog.context).findLanguageOrReload(language);
        if (languageVO != null) {
            dialog.binding.toCountryText.setText(NativeLanguageNames.getDisplayName(dialog.context, languageVO));
        }
        dialog.binding.copyButton.setImageResource(R.drawable.ic_v3_volume);
    }
}
