package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.translation.floatview.TextInputView;
import com.pelvalix.translate.google.R;

/**
 * The buttons of the floating text panel; kind names the button: 0 the target language, 1 unlock
 * more, 2 translate the typed text, 3 close, 4 speak the input, 5 copy the input, 6 speak the result, 7 copy the
 * result, 8 the source language (the binding's fields hold the layout's views in the order of
 * their ids' names, whatever the fields are called).
 */
public final class TextInputClickListener implements View.OnClickListener {
    public final TextInputView view;
    public final int kind;

    public TextInputClickListener(TextInputView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        TextInputView view = this.view;
        TextInputView.TextDialogViewListen listener = view.listener;
        switch (kind) {
            case 0:
            case 8:
                if (listener != null) {
                    listener.onTranslateRequested(view.sourceLanguage, view.targetLanguage, kind == 8);
                }
                break;
            case 1:
                if (listener != null) {
                    listener.onEnhanceRequested();
                }
                break;
            case 2:
                // GUESS: the input, expanded while it had focus, gives the room back to the result.
                view.collapseInput();
                view.translateInput();
                break;
            case 3:
                if (listener != null) {
                    listener.onDestroy();
                }
                break;
            case 4:
                view.speakText(view.inputText, view.sourceLanguage, true);
                break;
            case 5:
                copy(view, view.inputText, R.string.copied_original_text);
                break;
            case 6:
                view.speakText(view.binding.resultTextView.getText().toString(), view.targetLanguage, false);
                break;
            default:
                copy(view, view.binding.resultTextView.getText().toString(), R.string.copied_translated_text);
                break;
        }
    }

    private static void copy(TextInputView view, String text, int toast) {
        if (!TextUtils.isEmpty(text)) {
            BaseUtils.copyToClipboard(view.context, text);
            if (view.listener != null) {
                view.listener.showToast(view.context.getString(toast));
            }
        }
    }
}
