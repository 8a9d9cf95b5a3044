/*
 * Relays BubbleModelManager download events to a BubbleModelPromptDialog by rewriting its message
 * text and switching its state. Each callback does nothing once the dialog's cancelled flag is
 * set. Progress text changes only while the dialog is in DOWNLOADING, so late progress events
 * cannot overwrite the success or error text.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.widget.TextView;

import com.mg.translation.R;
import com.mg.translation.ocr.bubble.BubbleModelManager;

public class BubbleModelDownloadCallback implements BubbleModelManager.ModelDownloadCallback {
    public final BubbleModelPromptDialog dialog;

    public BubbleModelDownloadCallback(BubbleModelPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDetailedProgress(long downloadedBytes, long totalBytes, long speedBytesPerSecond, int percent) {
        BubbleModelPromptDialog dialog = this.dialog;
        if (!dialog.cancelled && dialog.state == BubbleModelPromptDialog.State.DOWNLOADING) {
            // Formats percent, byte counts and speed into one message using the values as passed
            // in.
            dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_downloading_detail, percent, downloadedBytes, totalBytes, speedBytesPerSecond));
        }
    }

    @Override
    public void onStart() {
        BubbleModelPromptDialog dialog = this.dialog;
        if (!dialog.cancelled) {
            // Shows 0% without checking the state, so it also resets any text left by an earlier
            // attempt.
            dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_downloading, 0));
        }
    }

    @Override
    public void onProgress(int percent) {
        BubbleModelPromptDialog dialog = this.dialog;
        if (!dialog.cancelled && dialog.state == BubbleModelPromptDialog.State.DOWNLOADING) {
            dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_downloading, percent));
        }
    }

    @Override
    public void onRetry(int attemptNumber) {
        BubbleModelPromptDialog dialog = this.dialog;
        if (!dialog.cancelled) {
            // The message shows the attempt number against a fixed total of 3.
            dialog.binding.messageView.setText(dialog.getContext().getString(R.string.bubble_model_retrying, attemptNumber, 3));
        }
    }

    @Override
    public void onSuccess() {
        BubbleModelPromptDialog dialog = this.dialog;
        if (!dialog.cancelled && !dialog.listenerNotified) {
            // DONE leaves the message alone, so the success text set next stays visible; the
            // posted task runs 800 ms later.
            dialog.updateState(BubbleModelPromptDialog.State.DONE);
            dialog.binding.messageView.setText(R.string.bubble_model_download_success);
            dialog.postDelayed(new RunnableDispatcher(this, 4), 800L);
        }
    }

    @Override
    public void onFailure(Exception e) {
        BubbleModelPromptDialog dialog = this.dialog;
        if (!dialog.cancelled) {
            TextView textView = dialog.binding.messageView;
            Context c = dialog.getContext();
            int resId = R.string.bubble_model_download_failed;
            Object[] objArr = new Object[1];
            // A null exception message becomes an empty string, so the format argument is always a
            // string.
            objArr[0] = e.getMessage() != null ? e.getMessage() : "";
            textView.setText(c.getString(resId, objArr));
            // ERROR does not touch the message, so the failure text set above remains visible.
            dialog.updateState(BubbleModelPromptDialog.State.ERROR);
        }
    }
}
