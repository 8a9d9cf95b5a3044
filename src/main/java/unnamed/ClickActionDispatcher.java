package unnamed;

import android.view.View;

/**
 * The positive button of a {@link UnifiedDialog}: runs the builder's positive listener with the
 * dialog, or dismisses the dialog when none is set.
 */
public final class ClickActionDispatcher implements View.OnClickListener {
    public final UnifiedDialog.Builder action;
    public final UnifiedDialog dialog;
    public final byte kind;

    public ClickActionDispatcher(UnifiedDialog.Builder builder, UnifiedDialog unifiedDialog, byte kind) {
        this.action = builder;
        this.dialog = unifiedDialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UnifiedDialog.OnClickListener onClickListener = this.action.positiveListener;
        if (onClickListener != null) {
            onClickListener.onClick(this.dialog);
        } else {
            this.dialog.dismiss();
        }
    }
}
