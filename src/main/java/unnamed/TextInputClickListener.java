package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.translation.floatview.TextInputView;
import com.pelvalix.translate.google.R;

/**
 * The buttons of the floating text panel; kind names the button: 0 the target language, 1 unlock
 * more, 2 speak the input, 3 close, 4 the AI usage icon, 5 translate again, 6 copy the result,
 * 7 speak the result, 8 the source language.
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
            case 4:
                if (listener != null) {
                    listener.onEnhanceRequested();
                }
                break;
            case 2:
                view.speakText(view.inputText, view.sourceLanguage, true);
                break;
            case 3:
                if (listener != null) {
                    listener.onDestroy();
                }
                break;
            case 5:
                view.translateInput();
                break;
            case 6: {
                String result = view.binding.resultTextView.getText().toString();
                if (!TextUtils.isEmpty(result)) {
                    BaseUtils.copyToClipboard(view.context, result);
                    if (listener != null) {
                        listener.showToast(view.context.getString(R.string.copied_translated_text));
                    }
                }
                break;
            }
            default:
                view.speakText(view.binding.resultTextView.getText().toString(), view.targetLanguage, false);
                break;
        }
    }
}
