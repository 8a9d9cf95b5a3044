/*
 * Holds work that runs after a long-running callback, chosen by type: 0 finishes a bubble model
 * download and 1 finishes an inpaint model download. Type 2 handles a final speech result, and any
 * other value handles an error message. The class of target depends on the type (a download
 * callback holding its dialog, a SpeechRecognitionResult or a String), and it is cast without
 * checks.
 */
package com.pelvalix.translate.google.dialog;

import android.text.TextUtils;

import com.mg.translation.speech.SpeechRecognitionResult;

/** Tasks run after a model download finishes or a speech recognition callback arrives. */
public final class RunnableDispatcher implements Runnable {

    public final int type;
    public final Object target;

    /**
     * The callback argument is not stored; only target and type are kept.
     */
    public RunnableDispatcher(VoiceRecognitionDialog.RecognitionCallback callback, Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public RunnableDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                BubbleModelDownloadDialog bubbleModelDownloadDialog = ((BubbleModelDownloadCallback) obj).dialog;
                // Same once-only guard as the confirm click in ClickDispatcher. A download that
                // finishes after a confirm neither notifies again nor dismisses.
                if (!bubbleModelDownloadDialog.cancelled) {
                    bubbleModelDownloadDialog.cancelled = true;
                    BubbleModelDownloadDialog.Listener listener = bubbleModelDownloadDialog.listener;
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    // Dismisses only while the dialog is still on screen.
                    if (bubbleModelDownloadDialog.isShowing()) {
                        bubbleModelDownloadDialog.dismiss();
                    }
                }
                break;
            case 1:
                InpaintModelDownloadDialog inpaintModelDownloadDialog = ((DialogDownloadCallback) obj).dialog;
                if (!inpaintModelDownloadDialog.userCancelled) {
                    // The inner test repeats the outer one, so the body acts on a single check of
                    // userCancelled.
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
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(((SpeechRecognitionResult) obj).text)) {
                    throw null;
                }
                break;
            default:
                if (!TextUtils.isEmpty((String) obj)) {
                    throw null;
                }
                break;
        }
    }
}
