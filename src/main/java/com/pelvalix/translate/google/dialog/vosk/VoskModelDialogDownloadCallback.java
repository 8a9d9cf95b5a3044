/*
 * Failure handler for a model download that undoes the locked state set by
 * VoskModelDialog.downloadModel. It clears downloading, hides the progress view, shows the
 * language list again and re-enables its rows. Finally it shows a long toast with the error text
 * formatted into R.string.voice_download_failed.
 */
package com.pelvalix.translate.google.dialog.vosk;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mg.translation.speech.SpeechRecognitionCallback;
import com.pelvalix.translate.google.R;

class VoskModelDialogDownloadCallback implements SpeechRecognitionCallback.ModelCallback {

    public final VoskModelDialog dialog;

    public VoskModelDialogDownloadCallback(VoskModelDialog voskModelDialog) {
        this.dialog = voskModelDialog;
    }

    public final void onDownloadFailed(String error) {
        VoskModelDialog voskModelDialog = dialog;
        // Clearing the flag first lets the back key close the dialog again.
        voskModelDialog.downloading = false;
        voskModelDialog.binding.pvDownloadProgress.setVisibility(View.GONE);
        voskModelDialog.binding.pbLanguages.setVisibility(View.VISIBLE);
        voskModelDialog.setControlsEnabled(true);
        Context activity = voskModelDialog.context;
        Toast.makeText(
                activity,
                activity.getString(R.string.voice_download_failed, error),
                Toast.LENGTH_LONG
        ).show();
    }
}
