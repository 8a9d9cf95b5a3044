package com.mg.translation.floatview;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.ocr.vo.OcrTypeVO;

/**
 * Handles an OCR type pick. The bubble-detection type, flag 15, is applied only once its model is
 * downloaded or the user confirms the prompt.
 */
class ComicSettingView$1 implements FloatOcrTypeSelectView.OnOcrTypeSelectedListener {
    public final ComicSettingView view;

    @Override
    public void onSelected(final OcrTypeVO item) {
        final int typeIndex = item.getFlag();
        final String type = item.getName();
        int currentOcrType = MmkvUtils.getInstance(this.view.appContext).getInt("comic_ocr_type", 15);

        // 如果选择了相同的类型，不执行任何操作
        if (typeIndex == currentOcrType) {
            // Re-selecting the current type returns early, so the OCR control is not closed and
            // recreated for nothing.
            return;
        }

        // 如果不是气泡检测类型，直接保存
        if (typeIndex != 15) {
            ComicSettingView.applyOcrType(this.view, typeIndex, type);
            return;
        }

        // 气泡检测类型，检查模型是否已下载
        BubbleModelManager manager = BubbleModelManager.getInstance(this.view.appContext);
        if (manager.isModelDownloaded()) {
            ComicSettingView.applyOcrType(this.view, typeIndex, type);
            return;
        }

        // 模型未下载，显示提示对话框
        if (this.view.listener != null) {
            this.view.listener.showBubblePrompt(new BubbleModelPromptDialog.PromptListener() {
                @Override
                public void onConfirm() {
                    // 用户确认开启，保存设置
                    ComicSettingView.applyOcrType(ComicSettingView$1.this.view, typeIndex, type);
                }

                @Override
                public void onDismiss() {
                    // 用户取消，不保存设置，提示用户
                    if (ComicSettingView$1.this.view.listener != null) {
                        ComicSettingView$1.this.view.listener.onMessage(
                                ComicSettingView$1.this.view.appContext.getString(R.string.bubble_model_cancelled_toast));
                    }
                }
            });
        }
    }

    public ComicSettingView$1(ComicSettingView view) {
        this.view = view;
    }
}
