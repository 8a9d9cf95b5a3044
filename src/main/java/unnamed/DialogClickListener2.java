/*
 * Handles a click in the dialog: if the builder has a negative listener, it is called with the
 * dialog; if not, the dialog is dismissed.
 */
package unnamed;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final UnifiedDialog.Builder action;
    public final UnifiedDialog dialog;

    public DialogClickListener2(UnifiedDialog.Builder builder, UnifiedDialog unifiedDialog) {
        this.action = builder;
        this.dialog = unifiedDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UnifiedDialog.OnClickListener onClickListener = this.action.negativeListener;
        UnifiedDialog unifiedDialog = this.dialog;
        if (onClickListener != null) {
            onClickListener.onClick(unifiedDialog);
        } else {
            // Dismissing happens only without a listener; with one, closing the dialog is up to
            // that listener.
            unifiedDialog.dismiss();
        }
    }
}
