/*
 * Turns the download dialog's two outcomes into one PromptResult passed to the stored callback. A
 * confirmed download reports DOWNLOADED_AND_USE_ONNX, and a cancellation reports CANCELLED.
 */
package com.pelvalix.translate.google.dialog;

import com.mg.translation.erasure.InpaintEngineGate;

/** 将模型下载弹窗的结果转为 PromptResult 回传。 */
class DownloadListener implements InpaintModelDownloadDialog.Listener {
    public final InpaintEngineGate.PromptResultCallback resultCallback;

    public DownloadListener(InpaintEngineGate.PromptResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onDownloadConfirmed() {
        resultCallback.onPromptResult(InpaintEngineGate.PromptResult.DOWNLOADED_AND_USE_ONNX);
    }

    @Override
    public void onDownloadCancelled() {
        resultCallback.onPromptResult(InpaintEngineGate.PromptResult.CANCELLED);
    }
}
