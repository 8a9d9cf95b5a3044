package com.mg.translation.floatview;

import android.content.Context;
import android.widget.TextView;

import com.mg.translation.R;
import com.mg.translation.ocr.bubble.BubbleModelManager;

/**
 * Callbacks for stage 1 (the bubble model). None of them do anything once the dialog is dismissed.
 */
class ComicModelsBundleDialog$1 implements BubbleModelManager.ModelDownloadCallback {
    public final ComicModelsBundleDialog dialog;

    public ComicModelsBundleDialog$1(ComicModelsBundleDialog comicModelsBundleDialog) {
        this.dialog = comicModelsBundleDialog;
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onStart() {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        // onStart does not check the state, so it resets the stage 1 text to 0% whenever it
        // arrives before dismissal.
        if (comicModelsBundleDialog.dismissed) {
            return;
        }
        Context context = comicModelsBundleDialog.getContext();
        Object[] formatArgs = {0};
        comicModelsBundleDialog.binding.messageView.setText(context.getString(R.string.comic_models_bundle_downloading_stage_1, formatArgs));
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onProgress(int percent) {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        // Progress is shown only while stage 1 is the current state. Late events after ERROR, or
        // after stage 2 has begun, are dropped.
        if (comicModelsBundleDialog.dismissed || comicModelsBundleDialog.state != ComicModelsBundleDialog.State.DOWNLOADING_BUBBLE) {
            return;
        }
        TextView textView = comicModelsBundleDialog.binding.messageView;
        String string = comicModelsBundleDialog.getContext().getString(R.string.comic_models_bundle_downloading_stage_1, Integer.valueOf(percent));
        textView.setText(string);
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onDetailedProgress(long downloadedMb, long totalMb, long speedKbps, int percent) {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        if (comicModelsBundleDialog.dismissed || comicModelsBundleDialog.state != ComicModelsBundleDialog.State.DOWNLOADING_BUBBLE) {
            return;
        }
        // The text reads, for example, "<stage 1 text at 42%> · 120/292 MB · 850 KB/s", with
        // values appended as given in MB and KB/s.
        StringBuilder sb = new StringBuilder();
        sb.append(comicModelsBundleDialog.getContext().getString(R.string.comic_models_bundle_downloading_stage_1, Integer.valueOf(percent)));
        sb.append(" \u00b7 ");
        sb.append(downloadedMb);
        sb.append("/");
        sb.append(totalMb);
        sb.append(" MB \u00b7 ");
        sb.append(speedKbps);
        sb.append(" KB/s");
        comicModelsBundleDialog.binding.messageView.setText(sb.toString());
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onSuccess() {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        // Stage 2 is chained only if the dialog is still open and the listener has not been
        // notified. A cancel during stage 1 therefore stops the chain.
        if (!comicModelsBundleDialog.dismissed && !comicModelsBundleDialog.listenerNotified) {
            comicModelsBundleDialog.startInpaintDownload();
        }
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onFailure(Exception ex) {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        if (comicModelsBundleDialog.dismissed) {
            return;
        }
        TextView textView = comicModelsBundleDialog.binding.messageView;
        // A null exception message becomes an empty string, so the format argument is never null.
        String string = comicModelsBundleDialog.getContext().getString(R.string.bubble_model_download_failed, ex.getMessage() != null ? ex.getMessage() : "");
        textView.setText(string);
        comicModelsBundleDialog.updateStateView(ComicModelsBundleDialog.State.ERROR);
    }

    @Override // com.mg.translation.ocr.bubble.BubbleModelManager.ModelDownloadCallback
    public final void onRetry(int attempt) {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        if (comicModelsBundleDialog.dismissed) {
            return;
        }
        TextView textView = comicModelsBundleDialog.binding.messageView;
        // The maximum attempt count of 3 is fixed here, so "attempt 2" is shown as 2 of 3.
        String string = comicModelsBundleDialog.getContext().getString(R.string.bubble_model_retrying, Integer.valueOf(attempt), Integer.valueOf(3));
        textView.setText(string);
    }
}
