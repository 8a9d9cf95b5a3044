/*
 * Turns a tap into a copy of the result view's translation. It reads that view's binding, context,
 * listener and translation, so the target passed in must be a TranslateResultView.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.translation.floatview.BaseFloatView;
import com.pelvalix.translate.google.R;

/**
 * Click listener of the OCR result sheet (kind 3): its copy button puts the translation on the
 * clipboard and reports the copy message.
 */
public final class ActionClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ActionClickDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TranslateResultView resultView = (TranslateResultView) target;
        // The pulse plays before the emptiness check, so the button animates even when there is
        // nothing to copy.
        BaseFloatView.playPressPulse(resultView.binding.sourceButton);
        String translateResult = resultView.getTranslateResult();
        // For a null or empty translation nothing is copied and the listener gets no message.
        if (!TextUtils.isEmpty(translateResult)) {
            BaseUtils.copyToClipboard(resultView.context, translateResult);
            TranslateResultView.ResultListener resultListener = resultView.listener;
            if (resultListener != null) {
                // The copy confirmation reaches the listener through onSpeak, as the localized
                // string R.string.translate_copy_str.
                resultListener.onSpeak(resultView.context.getString(R.string.translate_copy_str));
            }
        }
    }
}
