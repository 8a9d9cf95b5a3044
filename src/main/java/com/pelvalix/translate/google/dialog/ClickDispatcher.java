/*
 * Routes a button click to one of three dialogs, chosen by the integer type given at construction:
 * 0 drives the bubble model download dialog, 1 the inpaint model download dialog, and any other
 * value the scenario guide dialog. For the two download dialogs, one button does different things
 * depending on the ordinal of the dialog's current state. That makes the order of each State enum
 * part of this code's contract. The stored dialog is cast to the class that matches the type, so a
 * mismatched pair throws ClassCastException on the first click.
 */
package com.pelvalix.translate.google.dialog;

import android.view.View;

import com.mg.translation.R;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.floatview.mode.FloatBallModeManager;
import com.mg.translation.ocr.bubble.BubbleModelManager;

/**
 * Click handler shared by the model download dialogs and the scenario guide
 * dialog. The download buttons act on the current dialog state.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 pick the download dialogs, and every other value
     * picks the scenario guide.
     */
    public final int type;
    public final BaseDialog dialog;

    public ClickDispatcher(BaseDialog baseDialog, int type) {
        this.type = type;
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        int ordinal;
        switch (this.type) {
            case 0:
                BubbleModelDownloadDialog bubbleModelDownloadDialog = (BubbleModelDownloadDialog) this.dialog;
                // The branch tests the ordinal, not named constants. Ordinals 0 and 3 both reach
                // the storage check and start a download, 1 cancels, 2 confirms and dismisses, and
                // any higher ordinal does nothing. For example, ordinal 3 passes the ordinal != 2
                // test, fails the ordinal != 3 test and falls out to the code below.
                ordinal = bubbleModelDownloadDialog.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Only sets the manager's cancelled flag instead of stopping the download
                        // itself; the dialog goes back to IDLE at once.
                        bubbleModelDownloadDialog.modelManager.cancelled = true;
                        bubbleModelDownloadDialog.setState(BubbleModelDownloadDialog.State.IDLE);
                        return;
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            return;
                        }
                    } else {
                        // The dialog's own cancelled flag lets onConfirm run at most once, even if
                        // the completion task in RunnableDispatcher or an earlier click got here
                        // first.
                        if (!bubbleModelDownloadDialog.cancelled) {
                            bubbleModelDownloadDialog.cancelled = true;
                            BubbleModelDownloadDialog.Listener listener = bubbleModelDownloadDialog.listener;
                            if (listener != null) {
                                listener.onConfirm();
                            }
                        }
                        bubbleModelDownloadDialog.dismiss();
                        return;
                    }
                }
                BubbleModelManager bubbleModelManager = bubbleModelDownloadDialog.modelManager;
                // Checked before any state change, so when storage is short the dialog shows the
                // storage message and moves to ERROR without starting a download.
                if (!bubbleModelManager.hasEnoughSpace()) {
                    bubbleModelDownloadDialog.binding.messageView.setText(R.string.bubble_model_not_enough_storage);
                    bubbleModelDownloadDialog.setState(BubbleModelDownloadDialog.State.ERROR);
                    return;
                }
                bubbleModelDownloadDialog.setState(BubbleModelDownloadDialog.State.DOWNLOADING);
                // The callback carries this dialog so that completion can reach it again through
                // RunnableDispatcher type 0.
                bubbleModelManager.startDownload(new BubbleModelDownloadCallback(bubbleModelDownloadDialog));
                return;
            case 1:
                InpaintModelDownloadDialog inpaintModelDownloadDialog = (InpaintModelDownloadDialog) this.dialog;
                ordinal = inpaintModelDownloadDialog.state.ordinal();
                // Uses the same ordinal mapping as the bubble branch, but userCancelled is the
                // once-only guard and dismiss is called only while the dialog is showing.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        inpaintModelDownloadDialog.modelManager.cancelled = true;
                        inpaintModelDownloadDialog.setState(InpaintModelDownloadDialog.State.IDLE);
                        return;
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            return;
                        }
                    } else {
                        if (!inpaintModelDownloadDialog.userCancelled) {
                            inpaintModelDownloadDialog.userCancelled = true;
                            InpaintModelDownloadDialog.Listener downloadListener = inpaintModelDownloadDialog.listener;
                            if (downloadListener != null) {
                                downloadListener.onDownloadConfirmed();
                            }
                        }
                        if (inpaintModelDownloadDialog.isShowing()) {
                            inpaintModelDownloadDialog.dismiss();
                        }
                        return;
                    }
                }
                InpaintModelManager inpaintModelManager = inpaintModelDownloadDialog.modelManager;
                if (!inpaintModelManager.hasEnoughSpace()) {
                    // Reuses the bubble model's storage message for the inpaint model.
                    inpaintModelDownloadDialog.binding.messageView.setText(R.string.bubble_model_not_enough_storage);
                    inpaintModelDownloadDialog.setState(InpaintModelDownloadDialog.State.ERROR);
                    return;
                }
                inpaintModelDownloadDialog.setState(InpaintModelDownloadDialog.State.DOWNLOADING);
                inpaintModelManager.startDownload(new DialogDownloadCallback(inpaintModelDownloadDialog));
                return;
            default:
                ScenarioGuideDialog scenarioGuideDialog = (ScenarioGuideDialog) this.dialog;
                // With no scenario picked, the button only dismisses; otherwise the scenario's
                // float ball mode is applied first, with true passed as the second argument.
                if (scenarioGuideDialog.scenario != null) {
                    FloatBallModeManager.getInstance(scenarioGuideDialog.activity).setMode(scenarioGuideDialog.scenario.floatBallMode, true);
                }
                scenarioGuideDialog.dismiss();
                return;
        }
    }
}
