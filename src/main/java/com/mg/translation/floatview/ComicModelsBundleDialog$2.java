package com.mg.translation.floatview;

import android.content.Context;
import android.widget.TextView;

import com.mg.translation.R;
import com.mg.translation.erasure.InpaintModelManager;

/**
 * Callbacks for stage 2 (the inpaint model). They mirror stage 1 but check for
 * DOWNLOADING_INPAINT.
 */
class ComicModelsBundleDialog$2 implements InpaintModelManager.DownloadListener {
    public final ComicModelsBundleDialog dialog;

    public ComicModelsBundleDialog$2(ComicModelsBundleDialog comicModelsBundleDialog) {
        this.dialog = comicModelsBundleDialog;
    }

    @Override // com.mg.translation.erasure.InpaintModelManager.DownloadListener
    public final void onStart() {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        if (comicModelsBundleDialog.dismissed) {
            return;
        }
        Context context = comicModelsBundleDialog.getContext();
        Object[] formatArgs = {0};
        comicModelsBundleDialog.binding.messageView.setText(context.getString(R.string.comic_models_bundle_downloading_stage_2, formatArgs));
    }

    public final void onProgress(int percent) {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        // Events arriving after the state has moved on to DONE or ERROR are ignored, so they
        // cannot overwrite the final text.
        if (comicModelsBundleDialog.dismissed || comicModelsBundleDialog.state != ComicModelsBundleDialog.State.DOWNLOADING_INPAINT) {
            return;
        }
        TextView textView = comicModelsBundleDialog.binding.messageView;
        String string = comicModelsBundleDialog.getContext().getString(R.string.comic_models_bundle_downloading_stage_2, Integer.valueOf(percent));
        textView.setText(string);
    }

    @Override // com.mg.translation.erasure.InpaintModelManager.DownloadListener
    public final void onProgress(long downloadedMb, long totalMb, long speedKbps, int percent) {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        if (comicModelsBundleDialog.dismissed || comicModelsBundleDialog.state != ComicModelsBundleDialog.State.DOWNLOADING_INPAINT) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(comicModelsBundleDialog.getContext().getString(R.string.comic_models_bundle_downloading_stage_2, Integer.valueOf(percent)));
        sb.append(" \u00b7 ");
        sb.append(downloadedMb);
        sb.append("/");
        sb.append(totalMb);
        sb.append(" MB \u00b7 ");
        sb.append(speedKbps);
        sb.append(" KB/s");
        comicModelsBundleDialog.binding.messageView.setText(sb.toString());
    }

    @Override // com.mg.translation.erasure.InpaintModelManager.DownloadListener
    public final void onSuccess() {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        // Completion counts only if the user has not cancelled in the meantime. Otherwise the DONE
        // view would appear on a dismissed dialog.
        if (comicModelsBundleDialog.dismissed || comicModelsBundleDialog.listenerNotified) {
            return;
        }
        comicModelsBundleDialog.updateStateView(ComicModelsBundleDialog.State.DONE);
        // The DONE view stays on screen for at least 800 ms before the posted action runs.
        comicModelsBundleDialog.postDelayed(new RunnableDispatcher(comicModelsBundleDialog, 5), 800L);
    }

    @Override // com.mg.translation.erasure.InpaintModelManager.DownloadListener
    public final void onFailure(Exception ex) {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        if (comicModelsBundleDialog.dismissed) {
            return;
        }
        TextView textView = comicModelsBundleDialog.binding.messageView;
        // The same failure string as stage 1 is used. The text is set before ERROR, because ERROR
        // does not touch the message.
        String string = comicModelsBundleDialog.getContext().getString(R.string.bubble_model_download_failed, ex.getMessage() != null ? ex.getMessage() : "");
        textView.setText(string);
        comicModelsBundleDialog.updateStateView(ComicModelsBundleDialog.State.ERROR);
    }

    @Override // com.mg.translation.erasure.InpaintModelManager.DownloadListener
    public final void onRetry(int attempt, int maxRetries) {
        ComicModelsBundleDialog comicModelsBundleDialog = dialog;
        if (comicModelsBundleDialog.dismissed) {
            return;
        }
        TextView textView = comicModelsBundleDialog.binding.messageView;
        // The attempt is shown against maxRetries: attempt 1 of 1 is formatted with (1, 1).
        String string = comicModelsBundleDialog.getContext().getString(R.string.bubble_model_retrying, Integer.valueOf(attempt), Integer.valueOf(maxRetries));
        textView.setText(string);
    }
}
