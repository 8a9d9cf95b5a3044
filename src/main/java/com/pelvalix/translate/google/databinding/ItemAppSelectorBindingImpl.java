/*
 * Builds the app-selector row binding from its root view. mapBindings fills a six-slot array keyed
 * by sViewsWithIds, and the private constructor checks each slot's view type, clears the tag on
 * slot 0, tags the root and marks the binding dirty. With no variables, mDirtyFlags is the only
 * state: invalidateAll() sets it and asks for a rebind, and executeBindings() clears it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

/**
 * ItemAppSelectorBinding 的实现类
 */
public class ItemAppSelectorBindingImpl extends ItemAppSelectorBinding {

    /**
     * No id maps to slot 0; the private constructor reads that slot as a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAppIcon, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.tvAppType, 3);
        sViewsWithIds.put(R.id.tvPackageName, 4);
        sViewsWithIds.put(R.id.ivCheck, 5);
    }
    
    /**
     * Starts with all bits set, and invalidateAll() replaces it with 1 at the end of construction. Both values
     * are nonzero, so hasPendingBindings() returns true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public ItemAppSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemAppSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super is called directly, so the mDirtyFlags initializer runs as soon as this call
        // returns, before the casts below.
        super(bindingComponent, root, 0);
        // 仅校验各子视图的类型
        ImageView appIcon = (ImageView) bindings[1];
        // A view of another type in a slot throws ClassCastException here; a null slot passes the
        // cast.
        ImageView checkIcon = (ImageView) bindings[5];
        TextView appName = (TextView) bindings[2];
        TextView appType = (TextView) bindings[3];
        TextView packageName = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Overwrites the whole value with the single bit 1, including the initial -1.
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
