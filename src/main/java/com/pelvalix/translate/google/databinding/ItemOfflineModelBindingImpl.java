/*
 * Builds the offline-model row binding. mapBindings is called with a seven-slot array keyed by
 * sViewsWithIds, then the private constructor passes a local field count of 0 to the general
 * constructor, tags the root and marks the binding dirty. The class declares no view fields and
 * binds nothing, so mDirtyFlags is its only state: invalidateAll() sets it and executeBindings()
 * clears it.
 */
package com.pelvalix.translate.google.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvalix.translate.google.R;

/**
 * ItemOfflineModelBinding 的实现类
 */
public class ItemOfflineModelBindingImpl extends ItemOfflineModelBinding {

    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.tvLanguageName, 2);
        sViewsWithIds.put(R.id.tvLanguageCode, 3);
        sViewsWithIds.put(R.id.btnAction, 4);
        sViewsWithIds.put(R.id.progressDownload, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    
    /**
     * Stays 0 after the three-argument constructor, but the two-argument path ends in
     * invalidateAll(), which sets it to 1.
     */
    public long mDirtyFlags;

    public ItemOfflineModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemOfflineModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, in line with onFieldChange() ignoring every field.
        this(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any local field count is accepted and passed to the superclass. onFieldChange() still returns false for
     * every input.
     */
    public ItemOfflineModelBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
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
            // hasPendingBindings() only tests for nonzero, so nothing in this class reads the exact bit set here.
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
