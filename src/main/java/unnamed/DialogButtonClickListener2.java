/*
 * Handles a UnifiedDialog button click: kind 0 runs the builder's positive listener and any other
 * kind its negative listener, passing the dialog. When that listener is null the dialog is
 * dismissed instead, so a button without a listener still closes it.
 */
package unnamed;

import android.view.View;

import com.mg.translation.dialog.UnifiedDialog;

public final class DialogButtonClickListener2 implements View.OnClickListener {

    public final int kind;
    public final UnifiedDialog.Builder builder;
    public final UnifiedDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UnifiedDialog.Builder builder = this.builder;
                UnifiedDialog unifiedDialog = this.dialog;
                // The listener is read at click time, so one set on the builder after this object
                // was made is still used; when a listener exists, dismissing is left to it.
                if (builder.positiveListener != null) {
                    builder.positiveListener.onClick(unifiedDialog);
                } else {
                    unifiedDialog.dismiss();
                }
                break;
            default:
                UnifiedDialog.Builder builder2 = this.builder;
                UnifiedDialog unifiedDialog2 = this.dialog;
                if (builder2.negativeListener != null) {
                    builder2.negativeListener.onClick(unifiedDialog2);
                } else {
                    unifiedDialog2.dismiss();
                }
                break;
        }
    }

    public DialogButtonClickListener2(UnifiedDialog.Builder builder, UnifiedDialog unifiedDialog, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.dialog = unifiedDialog;
    }
}
