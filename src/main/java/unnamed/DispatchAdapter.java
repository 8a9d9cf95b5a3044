package unnamed;

import com.mg.translation.dialog.UnifiedDialog;

/**
 * The dialogs' dismissing button listener (types 19 and 26 are the ones created); the library
 * interfaces and throw helpers this class also held had no caller and went.
 */
public final class DispatchAdapter implements UnifiedDialog.OnButtonClickListener {
    public final int type;

    public DispatchAdapter(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(UnifiedDialog unifiedDialog) {
        // Dismisses the dialog whatever type was set.
        unifiedDialog.dismiss();
    }
}
