/*
 * Handles the two buttons of the inpaint engine choice dialog: type 0 opens the inpaint model
 * download dialog, and any other value reports USE_LIGHTWEIGHT. Both set autoDownload first, so a
 * repeat click does nothing, and neither does the dismiss handler that follows. The choice
 * listener's result callback is passed on to the download dialog's listener, so the outcome still
 * reaches whoever asked.
 */
package com.pelvalix.translate.google.dialog;

import android.view.View;

import com.mg.translation.erasure.InpaintEngineGate;

/**
 * The two action buttons (download, use-lightweight) both guard on
 * {@code autoDownload} and forward to the listener.
 */
public final class InpaintChoiceClickHandler implements View.OnClickListener {

    public final int type;
    public final InpaintEngineChoiceDialog dialog;

    public InpaintChoiceClickHandler(InpaintEngineChoiceDialog inpaintEngineChoiceDialog, int type) {
        this.type = type;
        this.dialog = inpaintEngineChoiceDialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        InpaintEngineChoiceDialog inpaintEngineChoiceDialog = this.dialog;
        switch (type) {
            case 0:
                // Set before dismiss(), so DismissDispatcher sees it and does not report CANCELLED
                // on top of this choice.
                if (!inpaintEngineChoiceDialog.autoDownload) {
                    inpaintEngineChoiceDialog.autoDownload = true;
                    InpaintEngineChoiceDialog.Listener listener = inpaintEngineChoiceDialog.listener;
                    if (listener != null) {
                        ChoiceListener prompt = (ChoiceListener) listener;
                        // The result callback goes into a new DownloadListener for the download
                        // dialog; the choice dialog is dismissed right after it is shown.
                        new InpaintModelDownloadDialog(prompt.context,
                                new DownloadListener(prompt.resultCallback)).show();
                    }
                    inpaintEngineChoiceDialog.dismiss();
                    return;
                }
                return;
            default:
                if (!inpaintEngineChoiceDialog.autoDownload) {
                    inpaintEngineChoiceDialog.autoDownload = true;
                    InpaintEngineChoiceDialog.Listener choiceListener = inpaintEngineChoiceDialog.listener;
                    if (choiceListener != null) {
                        ((ChoiceListener) choiceListener).resultCallback
                                .onPromptResult(InpaintEngineGate.PromptResult.USE_LIGHTWEIGHT);
                    }
                    inpaintEngineChoiceDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
