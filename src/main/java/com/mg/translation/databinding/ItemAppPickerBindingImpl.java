/*
 * Binds a picker row holding an icon and a name view. The base type declares no view fields, so
 * the constructor passes only a local field count of 0 upward. The binding keeps the usual
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.mg.translation.R;

public class ItemAppPickerBindingImpl extends ItemAppPickerBinding  {

    // Views with ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.app_name, 2);
    }

    public long mDirtyFlags;

    public ItemAppPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, app_icon at 1 and app_name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAppPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since the layout has no observables to track.
        this(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs and clears the flag.
        invalidateAll();
    }

    public ItemAppPickerBindingImpl(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    // The layout has no observable fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
