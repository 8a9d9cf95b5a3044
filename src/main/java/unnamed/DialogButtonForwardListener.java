/*
 * Forwards a UnifiedDialog button click to a wrapped listener, always dismissing the dialog first.
 * The kind fixed at construction only decides whether the wrapped listener is null-checked before
 * the call.
 */
package unnamed;

import com.mg.translation.dialog.UnifiedDialog;

public final class DialogButtonForwardListener implements UnifiedDialog.OnButtonClickListener {
    public final int kind;
    public final UnifiedDialog.OnButtonClickListener listener;

    public DialogButtonForwardListener(UnifiedDialog.OnButtonClickListener onButtonClickListener, int kind) {
        this.kind = kind;
        this.listener = onButtonClickListener;
    }

    @Override
    public final void onClick(UnifiedDialog unifiedDialog) {
        UnifiedDialog.OnButtonClickListener onButtonClickListener = this.listener;
        // Kind 1 and any kind outside 0 to 4 accept a null listener and then just dismiss. Kinds
        // 0, 2, 3 and 4 call the listener unconditionally, so they need a non-null listener or
        // onClick throws NullPointerException.
        switch (this.kind) {
            default: {
                // Dismissing comes before forwarding, so the wrapped listener always sees a dialog
                // that is already dismissed.
                unifiedDialog.dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onClick(unifiedDialog);
                }
                break;
            }
            case 4: {
                unifiedDialog.dismiss();
                onButtonClickListener.onClick(unifiedDialog);
                break;
            }
            case 3: {
                unifiedDialog.dismiss();
                onButtonClickListener.onClick(unifiedDialog);
                break;
            }
            case 2: {
                unifiedDialog.dismiss();
                onButtonClickListener.onClick(unifiedDialog);
                break;
            }
            case 1: {
                unifiedDialog.dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onClick(unifiedDialog);
                }
                break;
            }
            case 0: {
                unifiedDialog.dismiss();
                onButtonClickListener.onClick(unifiedDialog);
            }
        }
    }
}
