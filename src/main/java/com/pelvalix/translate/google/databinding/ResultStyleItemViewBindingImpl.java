/*
 * Locates an item layout's views with mapBindings and a one-entry id map, then keeps slot 0 as
 * rootLayout. invalidateAll sets the single dirty bit and requests a rebind, and executeBindings
 * only clears it, because the layout binds no data.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ResultStyleItemViewBindingImpl extends ResultStyleItemViewBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Maps one id to slot 1; the size of 2 passed to mapBindings also holds slot 0.
        viewIdMap.put(R.id.color_name, 1);
    }
    public long dirtyFlags;

    public ResultStyleItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ResultStyleItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a FrameLayout, or the cast throws; slot 1 is not kept in a field.
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ResultStyleItemViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            FrameLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
