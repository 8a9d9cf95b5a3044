package com.pelvalix.translate.google.module.file.text;

import com.mg.translation.R;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.utils.TranslationUtils;

import unnamed.SdkUtils;

/**
 * Callback for a single whole-text request: it appends the result once and finishes.
 */
class TextPreviewFragment$1 implements TranslateListener {
    public final int requestId;
    public final TextPreviewFragment fragment;

    // 全文模式（一次翻译）回调
    public TextPreviewFragment$1(TextPreviewFragment fragment,final int currentRequestId) {
        this.requestId = currentRequestId;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(BaseTranslateVO baseTranslateVO, int type, boolean fromCache) {
        // Ignored if the fragment is detached or a newer run has started.
        if (!this.fragment.isAdded() || requestId != this.fragment.requestId) return;
        String text = TranslationUtils.maskSensitiveText(baseTranslateVO.getTranslateResult());
        if (text == null) text = "";
        // 保证每段末尾最多只有一个换行，合并时由后续逻辑处理
        this.fragment.resultBuilder.append(text);
        // Makes sure the result ends with exactly one added newline when it has none.
        if (!text.endsWith("\n")) {
            this.fragment.resultBuilder.append("\n");
        }
        this.fragment.finishTranslation();
    }

    @Override
    public final void onFail(int code, String errorMsg) {
        if (!this.fragment.isAdded() || requestId != this.fragment.requestId) return;
        // Clearing the flag lets the user retry; nothing is saved to history on failure.
        this.fragment.translating = false;
        // 69004 shows a fixed no-data message, 206 offers the date settings, and any other code
        // shows the error text with the code.
        if (code == 69004) {
            this.fragment.showConfirmDialog(this.fragment.requireContext().getString(R.string.translation_orc_no_data), null, null, null);
            return;
        } else if (code == 206) {
            // 点击确认时打开系统日期设置
            this.fragment.showConfirmDialog(errorMsg, null, null, new TextPreviewFragment$1$1(this));
            return;
        }
        this.fragment.showConfirmDialog(SdkUtils.appendTextAndInt(new StringBuilder().append(this.fragment.requireContext().getString(R.string.translation_result_error)).append(":").append(errorMsg), "\t", code), null, null, null);
    }
}
