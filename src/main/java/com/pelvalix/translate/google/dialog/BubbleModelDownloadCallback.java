/*
 * Forwards BubbleModelManager download events into the text of the BubbleModelDownloadDialog it
 * holds. Each handler first checks that the dialog is still showing. The progress handlers also
 * require the DOWNLOADING state. On success the callback moves the dialog to DONE and posts a
 * RunnableDispatcher 800 ms later; on failure it moves the dialog to ERROR.
 */
package com.pelvalix.translate.google.dialog;

import com.mg.translation.R;
import com.mg.translation.ocr.bubble.BubbleModelManager;

// Download progress callback bridge: shows the download progress in the dialog.
class BubbleModelDownloadCallback implements BubbleModelManager.ModelDownloadCallback {

    final BubbleModelDownloadDialog dialog;

    BubbleModelDownloadCallback(BubbleModelDownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        if (!dialog.isShowing()) return;
        dialog.binding.messageView.setText(
                dialog.getContext().getString(R.string.bubble_model_downloading, 0));
    }

    @Override
    public void onProgress(int percent) {
        // The state check stops progress that arrives late from overwriting the success or error
        // text.
        if (!dialog.isShowing() || dialog.state != BubbleModelDownloadDialog.State.DOWNLOADING)
            return;
        dialog.binding.messageView.setText(
                dialog.getContext().getString(R.string.bubble_model_downloading, percent));
    }

    @Override
    public void onSuccess() {
        // A success reported after the user cancelled leaves the dialog untouched.
        if (!dialog.isShowing() || dialog.cancelled) return;
        // The DONE branch of setState does not touch messageView, so the success text written next
        // remains.
        dialog.setState(BubbleModelDownloadDialog.State.DONE);
        dialog.binding.messageView.setText(R.string.bubble_model_download_success);
        // Posting on the card view runs the dispatcher on the UI thread after 800 ms, and only
        // while that view is attached.
        dialog.binding.dialogCard.postDelayed(new RunnableDispatcher(this, 0), 800);
    }

    @Override
    public void onFailure(Exception e) {
        if (!dialog.isShowing()) return;
        dialog.binding.messageView.setText(
                dialog.getContext().getString(R.string.bubble_model_download_failed,
                        e.getMessage() != null ? e.getMessage() : ""));
        // The text is set first; the ERROR branch of setState leaves messageView alone, so the
        // failure text stays visible.
        dialog.setState(BubbleModelDownloadDialog.State.ERROR);
    }

    @Override
    public void onRetry(int attempt) {
        if (!dialog.isShowing()) return;
        dialog.binding.messageView.setText(
                dialog.getContext().getString(R.string.bubble_model_retrying, attempt, 3));
    }

    @Override
    public void onDetailedProgress(long downloadedBytes, long totalBytes, long speedBytesPerSec, int percent) {
        if (!dialog.isShowing() || dialog.state != BubbleModelDownloadDialog.State.DOWNLOADING)
            return;
        dialog.binding.messageView.setText(
                dialog.getContext().getString(R.string.bubble_model_downloading_detail,
                        percent, downloadedBytes, totalBytes, speedBytesPerSec));
    }
}
