package com.pelvalix.translate.google.module.file.text;

import com.mg.translation.R;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.utils.TranslationUtils;

import unnamed.SdkUtils;

/**
 * Callback for batched mode. Each success appends one batch and sends the next request, so batches
 * run one after another and the output keeps the source order.
 */
class TextPreviewFragment$2 implements TranslateListener {
    public final int requestId;
    public final TextPreviewFragment fragment;

    // 分段/分块模式回调
    public TextPreviewFragment$2(TextPreviewFragment fragment,final int currentRequestId) {
        this.requestId = currentRequestId;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(BaseTranslateVO baseTranslateVO, int type, boolean fromCache) {
        if (!this.fragment.isAdded() || requestId != this.fragment.requestId) return;
        String text = TranslationUtils.maskSensitiveText(baseTranslateVO.getTranslateResult());
        if (text == null) text = "";
        // 合并策略：避免无条件添加额外 \n，只有当已有内容不以 \n 结尾时才添加
        if (this.fragment.resultBuilder.length() > 0) {
            if (this.fragment.paragraphMode) {
                // 本例段落模式需要保证段落间有一个空行（即两个 \n）
                // 如果当前末尾不足两个换行，则补足
                int len = this.fragment.resultBuilder.length();
                int endNewlines = 0;
                // 检查末尾连续的 \n 数
                if (len >= 2 && this.fragment.resultBuilder.charAt(len - 1) == '\n' && this.fragment.resultBuilder.charAt(len - 2) == '\n') {
                    endNewlines = 2;
                }
                if (endNewlines < 2) this.fragment.resultBuilder.append("\n\n");
            } else {
                // 单行模式只保证一个换行分隔块
                if (this.fragment.resultBuilder.charAt(this.fragment.resultBuilder.length() - 1) != '\n') {
                    this.fragment.resultBuilder.append("\n");
                }
            }
        }
        // 直接 append 翻译文本，不追加额外 \n
        this.fragment.resultBuilder.append(text);
        // The index is advanced after the append so the progress count and the last-batch check in
        // translateChunk refer to the next batch.
        this.fragment.chunkIndex++;
        if (this.fragment.chunkIndex < this.fragment.chunkCount) {
            // Progress is shown 1-based, e.g. "2/3" before the second request.
            this.fragment.showProgress(this.fragment.chunkIndex + 1, this.fragment.chunkCount);
            this.fragment.translateChunk(requestId);
        } else {
            this.fragment.finishTranslation();
        }
    }

    @Override
    public final void onFail(int code, String errorMsg) {
        if (!this.fragment.isAdded() || requestId != this.fragment.requestId) return;
        // A failed batch ends the chain. Batches already appended stay in resultBuilder but are
        // not saved, and the next run replaces the builder.
        this.fragment.translating = false;
        if (code == 69004) {
            this.fragment.showConfirmDialog(this.fragment.requireContext().getString(R.string.translation_orc_no_data), null, null, null);
            return;
        } else if (code == 206) {
            // 点击确认时打开系统日期设置
            this.fragment.showConfirmDialog(errorMsg, null, null, new TextPreviewFragment$2$1(this));
            return;
        }
        this.fragment.showConfirmDialog(SdkUtils.appendTextAndInt(new StringBuilder().append(this.fragment.requireContext().getString(R.string.translation_result_error)).append(":").append(errorMsg), "\t", code), null, null, null);
    }
}
