package unnamed;

import android.view.View;

/**
 * The positive button of a UnifiedDialog built by UnifiedDialog.Builder (DialogClickListener2 is
 * the negative one): the builder's positive listener gets the click, or the dialog is dismissed.
 */
public final class ClickActionDispatcher implements View.OnClickListener {
    public final UnifiedDialog.Builder builder;
    public final UnifiedDialog dialog;
    public final byte kind;

    public ClickActionDispatcher(UnifiedDialog.Builder builder, UnifiedDialog dialog, byte kind) {
        this.builder = builder;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UnifiedDialog.OnClickListener onClickListener = this.builder.positiveListener;
        if (onClickListener != null) {
            onClickListener.onClick(this.dialog);
        } else {
            this.dialog.dismiss();
        }
    }
}
