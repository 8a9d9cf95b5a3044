/*
 * Click listener that dismisses the dialog it was built with. Both switch branches call dismiss(),
 * so the view clicked and the value of `kind` do not change what happens.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.pelvalix.translate.google.dialog.BubbleModelDownloadDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final int kind;
    public final BubbleModelDownloadDialog dialog;

    public DismissDialogListener(BubbleModelDownloadDialog bubbleModelDownloadDialog, int kind) {
        this.kind = kind;
        this.dialog = bubbleModelDownloadDialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog appCompatDialog = this.dialog;
        switch (this.kind) {
            case 0:
                appCompatDialog.dismiss();
                return;
            default:
                appCompatDialog.dismiss();
                return;
        }
    }
}
