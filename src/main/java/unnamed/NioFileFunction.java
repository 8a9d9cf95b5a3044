package unnamed;

import com.mg.translation.dialog.UnifiedDialog;

/**
 * Holds only a type code. The app creates kind 2, a dialog button that dismisses its dialog; the
 * commons-io/vungle function kinds that nothing creates are left to the served libraries.
 */
public final class NioFileFunction implements UnifiedDialog.OnButtonClickListener {
    public final int type;

    public NioFileFunction(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        dialog.dismiss();
    }
}
