package com.mg.translation.floatview;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.mg.translation.databinding.TranslationResultTextViewBinding;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslationUsageManager;
import com.mg.translation.utils.TranslationUtils;

class TextInputView$2 implements TranslateListener {
    public final TextInputView textInputView;   /* synthetic field */

    public TextInputView$2(TextInputView textInputView) {
        this.textInputView = textInputView;
    }

    @Override
    public final void onSuccess(BaseTranslateVO result, int position, boolean flag) {
        TextInputView view = textInputView;
        Context context = textInputView.context;
        TranslationResultTextViewBinding binding = view.binding;
        // A result that arrives after detach is dropped, and translating keeps its value.
        if (!view.isAttachedToWindow()) return;
        view.translating = false;
        TranslationResultTextViewBinding b = binding;
        b.progressBar.setVisibility(View.GONE);
        String translateResult = (result instanceof ListTranslateVO)
                ? ((ListTranslateVO) result).getTranslateResult()
                : result.getTranslateResult();
        // The result is masked before display, then scrolled to the top so long text starts at its
        // first line.
        b.resultTextView.setText(TranslationUtils.maskSensitiveText(translateResult));
        b.resultTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        b.resultTextView.scrollTo(0, 0);
        TranslationUsageManager usageManager = TranslationUsageManager.getInstance(context);
        // Usage is recorded only on success and before the limit check. The translation that
        // reaches the limit is still shown, then onUsageLimitReached fires.
        usageManager.recordTextTranslationUsage(context);
        if (usageManager.isTextUsageLimitReached(context)) {
            TextInputView.TextDialogViewListen listener = view.listener;
            if (listener != null) {
                listener.onUsageLimitReached();
            }
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        TextInputView view = textInputView;
        TranslationResultTextViewBinding binding = view.binding;
        if (!view.isAttachedToWindow()) return;
        view.translating = false;
        TranslationResultTextViewBinding b = binding;
        // The result area stays as it was cleared when the request started. The error goes to the
        // listener, if there is one.
        b.progressBar.setVisibility(View.GONE);
        TextInputView.TextDialogViewListen listener = view.listener;
        if (listener != null) {
            listener.onTranslateFailed(errorCode, errorMsg);
        }
    }
}
