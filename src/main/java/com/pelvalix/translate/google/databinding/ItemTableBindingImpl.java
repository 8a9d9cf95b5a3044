/*
 * Builds the table row binding. mapBindings is called with one slot and no id map, then the
 * private constructor passes a local field count of 0 to the general constructor, tags the root
 * and marks the binding dirty. mDirtyFlags is the only state, and executeBindings() just clears
 * it.
 */
package com.pelvalix.translate.google.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

/**
 * ItemTableBinding 的实现类
 */
public class ItemTableBindingImpl extends ItemTableBinding {

    /**
     * Starts at 0. The constructor has no invalidateAll() call, so hasPendingBindings() returns false until invalidateAll() is first
     * called.
     */
    public long mDirtyFlags;

    public ItemTableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Going through here ends in invalidateAll(), so the binding starts with mDirtyFlags at 1,
        // unlike a direct call to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTableBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reads as pending, because hasPendingBindings() does not check
            // which bit is set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
