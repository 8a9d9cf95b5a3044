/*
 * Handles two buttons of the model dialog: kind 0 dismisses it and any other kind starts the model
 * download. Both clicks do nothing while the dialog's downloading flag is set, so during a
 * download this listener neither closes the dialog nor starts another download.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.dialog.vosk.VoskModelDialog;

public final class VoskModelDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final VoskModelDialog dialog;

    public VoskModelDialogClickListener(VoskModelDialog voskModelDialog, int kind) {
        this.kind = kind;
        this.dialog = voskModelDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        VoskModelDialog voskModelDialog = this.dialog;
        switch (kind) {
            case 0:
                // The flag is read at click time, so once downloading is cleared the same button
                // works again.
                if (!voskModelDialog.downloading) {
                    voskModelDialog.dismiss();
                    return;
                }
                return;
            default:
                if (!voskModelDialog.downloading) {
                    voskModelDialog.downloadModel();
                    return;
                }
                return;
        }
    }
}
