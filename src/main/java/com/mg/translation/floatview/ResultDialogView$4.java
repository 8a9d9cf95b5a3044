package com.mg.translation.floatview;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.mg.translation.databinding.TranslationResultDialogViewBinding;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslationUtils;

class ResultDialogView$4 implements TranslateListener {
    public final ResultDialogView owner;

    public ResultDialogView$4(ResultDialogView owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(BaseTranslateVO baseTranslateVO, int pieces, boolean finish) {
        // Each call replaces the shown text; pieces and finish are not consulted.
        ResultDialogView owner = this.owner;
        TranslationResultDialogViewBinding localBinding = owner.binding;
        // A result for a dialog already removed from the window is dropped.
        if (!owner.isAttachedToWindow()) {
            return;
        }
        // 完成翻译
        localBinding.progressBar.setVisibility(View.GONE);
        final String translateResult = baseTranslateVO instanceof ListTranslateVO
                ? ((ListTranslateVO) baseTranslateVO).getTranslateResult()
                : baseTranslateVO.getTranslateResult();
        String content = TranslationUtils.maskSensitiveText(translateResult);
        localBinding.sourceCountryText.setText(content);
        localBinding.sourceCountryText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Shows the start of the new result even if the previous one was scrolled.
        localBinding.sourceCountryText.scrollTo(0, 0);
        // The auto-dismiss countdown starts only once a result or failure is shown.
        owner.scheduleAutoDismiss();
    }

    @Override
    public final void onFail(int code, String msg) {
        ResultDialogView owner = this.owner;
        // On failure the error goes to the listener. The spinner is then hidden and auto-dismiss
        // scheduled, as on success.
        if (!owner.isAttachedToWindow()) {
            return;
        }
        ResultDialogView.ResultDialogViewListen listener = owner.listener;
        if (listener != null) {
            listener.onError(code, msg);
        }
        // 隐藏翻译中的加载图标
        owner.binding.progressBar.setVisibility(View.GONE);
        owner.scheduleAutoDismiss();
    }
}
