package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.pop.CommonDialog;

/**
 * Buttons of CommonDialog: 0 cancel, 1 confirm, 2 close. Each closes the dialog; cancel and
 * confirm then tell the caller's listener, when one is set.
 */
public final class CommonDialogClickListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final int kind;

    public CommonDialogClickListener(CommonDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        CommonDialog.CommonClickListen listener = dialog.clickListener;
        if (listener == null) {
            return;
        }
        if (kind == 0) {
            listener.onCancel();
        } else if (kind == 1) {
            listener.onConfirm();
        }
    }
}
