/*
 * Mirrors the model download's lifecycle onto an InpaintModelDownloadDialog. Each callback first
 * checks that the dialog is still showing, then writes a formatted status into its message view.
 * Progress and status updates are dropped unless the dialog is in DOWNLOADING, so late updates
 * cannot overwrite DONE or ERROR text. Success switches to DONE and schedules a follow-up
 * runnable, while failure writes the exception message and switches to ERROR.
 */
package com.pelvalix.translate.google.dialog;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.erasure.InpaintModelManager;

/** 将消除模型的下载进度与结果显示到下载对话框。 */
class DialogDownloadCallback implements InpaintModelManager.DownloadListener {
    public final InpaintModelDownloadDialog dialog;

    public DialogDownloadCallback(InpaintModelDownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        InpaintModelDownloadDialog dialog = this.dialog;
        if (!dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        // Start always shows 0 percent whatever the dialog's state, unlike the later progress
        // callbacks, which check for DOWNLOADING.
        dialog.binding.messageView.setText(context.getString(R.string.bubble_model_downloading, Integer.valueOf(0)));
    }

    @Override
    public void onStatusChanged(int percent) {
        InpaintModelDownloadDialog dialog = this.dialog;
        if (!dialog.isShowing() || dialog.state != InpaintModelDownloadDialog.State.DOWNLOADING) {
            return;
        }
        dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_downloading, Integer.valueOf(percent)));
    }

    @Override
    public void onProgress(long downloadedBytes, long totalBytes, long speedBytesPerSec, int percent) {
        InpaintModelDownloadDialog dialog = this.dialog;
        if (!dialog.isShowing() || dialog.state != InpaintModelDownloadDialog.State.DOWNLOADING) {
            return;
        }
        // Formats percent, downloaded bytes, total bytes and speed in that order; the numbers are
        // passed raw, with no unit conversion here.
        dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_downloading_detail,
            Integer.valueOf(percent), Long.valueOf(downloadedBytes), Long.valueOf(totalBytes), Long.valueOf(speedBytesPerSec)));
    }

    @Override
    public void onRetry(int attempt, int maxRetries) {
        InpaintModelDownloadDialog dialog = this.dialog;
        if (!dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        // The second argument is maxRetries. For example, attempt 2 of 3 is formatted with (2, 3).
        dialog.binding.messageView.setText(context.getString(R.string.bubble_model_retrying, Integer.valueOf(attempt), Integer.valueOf(maxRetries)));
    }

    @Override
    public void onSuccess() {
        InpaintModelDownloadDialog dialog = this.dialog;
        // A success that arrives after the user cancelled is ignored, and the dialog's state is
        // left unchanged.
        if (!dialog.isShowing() || dialog.userCancelled) {
            return;
        }
        dialog.setState(InpaintModelDownloadDialog.State.DONE);
        dialog.binding.messageView.setText(R.string.bubble_model_download_success);
        // A RunnableDispatcher with tag 1 is posted on the dialog card to run after 800 ms.
        dialog.binding.dialogCard.postDelayed(new RunnableDispatcher(this, 1), 800L);
    }

    @Override
    public void onFailure(Exception e) {
        InpaintModelDownloadDialog dialog = this.dialog;
        if (!dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        // A null exception message becomes an empty string, so the failure text still formats.
        String detail = e.getMessage() != null ? e.getMessage() : "";
        dialog.binding.messageView.setText(context.getString(R.string.bubble_model_download_failed, detail));
        // The text is written before setState; the ERROR case does not touch the message view, so
        // the detail stays visible.
        dialog.setState(InpaintModelDownloadDialog.State.ERROR);
    }
}
