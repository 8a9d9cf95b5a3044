/*
 * Binds the translate-type list item layout. The static table maps eight view ids to slots 1 to 8,
 * and the public constructor asks mapBindings to fill a nine-slot array whose slot 0 is the root
 * ConstraintLayout. That root is passed to the superclass. No variables or observed fields are
 * bound, so the dirty-flag cycle is minimal: invalidateAll sets one bit and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class TranslateTypeItemViewBindingImpl extends TranslateTypeItemViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textview, 1);
        sViewsWithIds.put(R.id.description_tv, 2);
        sViewsWithIds.put(R.id.tags_container, 3);
        sViewsWithIds.put(R.id.tag_ai, 4);
        sViewsWithIds.put(R.id.tag_vip, 5);
        sViewsWithIds.put(R.id.iv_selected, 6);
        sViewsWithIds.put(R.id.tips_tv, 7);
        sViewsWithIds.put(R.id.pro_flag, 8);
    }

    public TranslateTypeItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 is one root slot plus the eight ids in sViewsWithIds; a smaller count leaves
        // no room for index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TranslateTypeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    public TranslateTypeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
