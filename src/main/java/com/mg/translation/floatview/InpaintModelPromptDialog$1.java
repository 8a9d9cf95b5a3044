package com.mg.translation.floatview;

import com.mg.translation.R;
import com.mg.translation.erasure.InpaintModelManager;

/**
 * 模型下载回调，根据下载进度更新对话框状态
 */
class InpaintModelPromptDialog$1 implements InpaintModelManager.DownloadListener {

    public final InpaintModelPromptDialog dialog;

    public InpaintModelPromptDialog$1(InpaintModelPromptDialog dialog) {
        this.dialog = dialog;
    }

    public final void onProgress(int percent) {
        // Late progress is ignored after dismissal or after leaving DOWNLOADING, so it cannot
        // overwrite DONE or ERROR text.
        if (dialog.dismissed || dialog.state != InpaintModelPromptDialog.State.DOWNLOADING) return;
        dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_downloading, percent));
    }

    @Override
    public final void onStart() {
        if (dialog.dismissed) return;
        dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_downloading, 0));
    }

    @Override
    public final void onSuccess() {
        // Skipped once onDismiss has already fired, so a closed dialog is not switched to DONE.
        if (dialog.dismissed || dialog.listenerNotified) return;
        dialog.showState(InpaintModelPromptDialog.State.DONE);
        dialog.binding.messageView.setText(R.string.bubble_model_download_success);

        // The DONE message stays for 800 ms. If the user dismissed it meanwhile, the dismiss guard
        // makes this call a no-op.
        dialog.postDelayed(dialog::dismiss, 800);
    }

    @Override
    public final void onFailure(Exception e) {
        if (dialog.dismissed) return;
        // A null message becomes empty, so the format never shows "null".
        String msg = e.getMessage() != null ? e.getMessage() : "";
        dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_download_failed, msg));
        // The text is set before showState(ERROR), and that case leaves statusText untouched, so
        // the message stays.
        dialog.showState(InpaintModelPromptDialog.State.ERROR);
    }

    @Override
    public final void onRetry(int currentAttempt, int maxRetries) {
        if (dialog.dismissed) return;
        // 重试状态文案
        dialog.binding.messageView.setText(dialog.getContext().getString(
                R.string.bubble_model_retrying, currentAttempt, maxRetries));
    }

    @Override
    public final void onProgress(long downloadedBytes, long totalBytes,
                                       long speedBytesPerSec, int percent) {
        // Same guard as onProgress. Byte counts and speed go to the format string unconverted.
        if (dialog.dismissed || dialog.state != InpaintModelPromptDialog.State.DOWNLOADING) return;
        // 显示详细进度：百分比 + 已下载/总大小 + 速度
        dialog.binding.messageView.setText(dialog.getContext().getString(
                R.string.bubble_model_downloading_detail,
                percent, downloadedBytes, totalBytes, speedBytesPerSec));
    }
}
