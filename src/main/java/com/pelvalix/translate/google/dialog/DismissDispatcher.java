/*
 * Runs when a dialog closes and picks the dialog by the construction type: 0 is the bubble
 * download dialog, 1 the inpaint engine choice dialog, and any other value the inpaint download
 * dialog. The numbering differs from ClickDispatcher, where 1 means the inpaint download dialog.
 * Each branch flags a running download for cancellation where there is one, then sets the dialog's
 * once-only boolean, and finally nulls the listener so later events reach nobody.
 */
package com.pelvalix.translate.google.dialog;

import android.content.DialogInterface;

import com.mg.translation.erasure.InpaintEngineGate;

/**
 * Dismiss listener shared by the model download dialogs and the inpaint engine
 * choice dialog: stops a running download, notifies the listener at most once
 * and drops the listener.
 */
public final class DismissDispatcher implements DialogInterface.OnDismissListener {

    public final int type;
    public final BaseDialog dialog;

    public DismissDispatcher(BaseDialog baseDialog, int type) {
        this.type = type;
        this.dialog = baseDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                BubbleModelDownloadDialog bubbleModelDownloadDialog = (BubbleModelDownloadDialog) this.dialog;
                // Closing mid-download tells the manager to stop; in any other state the manager
                // is left untouched.
                if (bubbleModelDownloadDialog.state == BubbleModelDownloadDialog.State.DOWNLOADING) {
                    bubbleModelDownloadDialog.modelManager.cancelled = true;
                }
                // Only sets the guard and calls no listener method, so closing the bubble dialog
                // without confirming reports nothing.
                if (!bubbleModelDownloadDialog.cancelled && bubbleModelDownloadDialog.listener != null) {
                    bubbleModelDownloadDialog.cancelled = true;
                }
                bubbleModelDownloadDialog.listener = null;
                break;
            case 1:
                InpaintEngineChoiceDialog inpaintEngineChoiceDialog = (InpaintEngineChoiceDialog) this.dialog;
                // autoDownload is the choice dialog's once-only flag. The buttons in
                // InpaintChoiceClickHandler set it before dismissing, so a close caused by a
                // button press does not also send CANCELLED. Only a close without a choice does,
                // and the listener is cast to ChoiceListener to reach its result callback.
                if (!inpaintEngineChoiceDialog.autoDownload) {
                    InpaintEngineChoiceDialog.Listener listener = inpaintEngineChoiceDialog.listener;
                    if (listener != null) {
                        ((ChoiceListener) listener).resultCallback
                                .onPromptResult(InpaintEngineGate.PromptResult.CANCELLED);
                        inpaintEngineChoiceDialog.autoDownload = true;
                    }
                }
                inpaintEngineChoiceDialog.listener = null;
                break;
            default:
                InpaintModelDownloadDialog inpaintModelDownloadDialog = (InpaintModelDownloadDialog) this.dialog;
                if (inpaintModelDownloadDialog.state == InpaintModelDownloadDialog.State.DOWNLOADING) {
                    inpaintModelDownloadDialog.modelManager.cancelled = true;
                }
                // If the download was already confirmed or finished, userCancelled is true and
                // onDownloadCancelled is skipped.
                if (!inpaintModelDownloadDialog.userCancelled) {
                    InpaintModelDownloadDialog.Listener downloadListener = inpaintModelDownloadDialog.listener;
                    if (downloadListener != null) {
                        downloadListener.onDownloadCancelled();
                        inpaintModelDownloadDialog.userCancelled = true;
                    }
                }
                // Cleared last, so any later completion finds no listener to notify.
                inpaintModelDownloadDialog.listener = null;
                break;
        }
    }
}
