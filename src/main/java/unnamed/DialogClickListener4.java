package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.pop.CommonDialog;

/**
 * The buttons of CommonDialog: kind 0 cancel, 1 confirm, 2 the close button. Cancel and confirm
 * go to the dialog's listener, which dismisses the dialog itself; without a listener, and for the
 * close button, the dialog is dismissed here.
 */
public final class DialogClickListener4 implements View.OnClickListener {
    public final CommonDialog dialog;
    public final int kind;

    public DialogClickListener4(CommonDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CommonDialog.CommonClickListen listener = dialog.commonClickListen;
        if (kind == 2 || listener == null) {
            dialog.dismiss();
        } else if (kind == 1) {
            listener.onConfirm();
        } else {
            listener.onCancel();
        }
    }
}
