/*
 * Binds the default dialog layout: mapBindings collects the seven listed views into an 8-slot
 * array, and the private constructor casts one slot to LinearLayout for the parent to store. The
 * root is then tagged and invalidated. Nothing is data-bound, so setVariable and onFieldChange
 * refuse everything and executeBindings only clears the flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class UnifiedDialogDefaultBindingImpl extends UnifiedDialogDefaultBinding {

    /**
     * Seven ids take indexes 1 to 7, so mapBindings is asked for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dialog_icon_container, 1);
        sViewsWithIds.put(R.id.dialog_icon, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.dialog_message, 4);
        sViewsWithIds.put(R.id.dialog_button_container, 5);
        sViewsWithIds.put(R.id.dialog_positive_button, 6);
        sViewsWithIds.put(R.id.dialog_negative_button, 7);
    }

    /**
     * Clears the flag; there is nothing else to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set under the lock, and the rebind is requested after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    public UnifiedDialogDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UnifiedDialogDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        // Same order as the other constructors: clear the plain tag, attach to root, then
        // invalidate.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UnifiedDialogDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout dialogIconContainer) {
        super(bindingComponent, root, dialogIconContainer);
    }

    /**
     * Refuses every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
