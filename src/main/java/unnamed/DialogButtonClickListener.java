/*
 * Handles clicks on a permission dialog's buttons: each click first dismisses the stored dialog,
 * then reports to the stored listener, with the constructor's type choosing a positive or negative
 * callback.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mg.translation.dialog.PermissionDialogHelper;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    public final PermissionDialogHelper.OnDialogButtonClickListener listener;

    public DialogButtonClickListener(Dialog dialog, PermissionDialogHelper.OnDialogButtonClickListener listener, int type) {
        this.type = type;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        PermissionDialogHelper.OnDialogButtonClickListener listener = this.listener;
        Dialog dialog = this.dialog;
        // Types 0 and 2 report positive; 1 and any other value report negative, so each pair
        // behaves identically.
        switch (this.type) {
            case 0:
                // Dismissing before the callback means the listener always runs with the dialog
                // already closed.
                dialog.dismiss();
                listener.onPositiveClick();
                break;
            case 1:
                dialog.dismiss();
                listener.onNegativeClick();
                break;
            case 2:
                dialog.dismiss();
                listener.onPositiveClick();
                break;
            default:
                dialog.dismiss();
                listener.onNegativeClick();
                break;
        }
    }
}
