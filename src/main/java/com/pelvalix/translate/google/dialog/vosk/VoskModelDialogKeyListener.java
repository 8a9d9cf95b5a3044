package com.pelvalix.translate.google.dialog.vosk;

import android.content.DialogInterface;
import android.view.KeyEvent;

class VoskModelDialogKeyListener implements DialogInterface.OnKeyListener {

    public final VoskModelDialog dialog;

    public VoskModelDialogKeyListener(VoskModelDialog voskModelDialog) {
        this.dialog = voskModelDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        VoskModelDialog voskModelDialog = dialog;
        // Back is handled only on ACTION_UP, so each press is handled once, on
        // release. Other keys return false and pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // Consuming Back here keeps the dialog open while a download is running.
            if (voskModelDialog.downloading) {
                return true;
            }
            voskModelDialog.dismiss();
            return true;
        }
        return false;
    }
}
