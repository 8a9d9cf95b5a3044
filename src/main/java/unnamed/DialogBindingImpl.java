/*
 * Data binding for a dialog layout that binds no variables. DIALOG_IDS maps the dialog's view ids
 * to binding slots 1 to 7, and dirtyFlags only records whether a rebind is pending. invalidateAll
 * sets the flag to 1 and requests a rebind; executeBindings resets it to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvalix.translate.google.R;

public final class DialogBindingImpl extends DialogBinding  {
    public static final SparseIntArray DIALOG_IDS=new SparseIntArray();
    public long dirtyFlags;
    static {
        DIALOG_IDS.put(R.id.dialog_icon_container, 1);
        DIALOG_IDS.put(R.id.dialog_icon, 2);
        DIALOG_IDS.put(R.id.dialog_title, 3);
        DIALOG_IDS.put(R.id.dialog_message, 4);
        DIALOG_IDS.put(R.id.dialog_button_container, 5);
        DIALOG_IDS.put(R.id.dialog_positive_button, 6);
        DIALOG_IDS.put(R.id.dialog_negative_button, 7); 
    }
    public DialogBindingImpl(BindingComponent bindingComponent, View root, View view) {
        super(bindingComponent, root, view); 
    }
    @Override
    public final void executeBindings() {
        // Each method here reads or writes dirtyFlags under this instance's lock, so
        // hasPendingBindings sees the latest value set by invalidateAll or executeBindings.
        synchronized (this) {
            dirtyFlags=0; 
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags!=0; 
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags=1; 
        }
        // Requested outside the lock, after the flag is set.
        requestRebind(); 
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false; 
    }
}
