package com.pelvalix.translate.google.dialog;

import com.mg.translation.erasure.InpaintEngineGate;

import unnamed.EngineSelectListener;

/** 将模型下载弹窗的结果转为 PromptResult 回传。 */
class DownloadListener implements InpaintModelDownloadDialog.Listener {
    public final EngineSelectListener resultCallback;

    public DownloadListener(EngineSelectListener resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Each call forwards exactly one result: confirm maps to DOWNLOADED_AND_USE_ONNX and cancel
     * maps to CANCELLED.
     */
    @Override
    public void onDownloadConfirmed() {
        resultCallback.onResult(InpaintEngineGate.PromptResult.DOWNLOADED_AND_USE_ONNX);
    }

    @Override
    public void onDownloadCancelled() {
        resultCallback.onResult(InpaintEngineGate.PromptResult.CANCELLED);
    }
}
