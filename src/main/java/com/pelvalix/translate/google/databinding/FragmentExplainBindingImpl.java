/*
 * Fills the one FragmentExplainBinding field by id. mapBindings returns two entries, with the root
 * at 0 and the ScrollView at 1. The private constructor casts entry 1, passes it down, then clears
 * the root's tag, records the binding on the root and invalidates. Dirty flags are read and
 * written under the instance lock, and executeBindings only zeroes them.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class FragmentExplainBindingImpl extends FragmentExplainBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 for the single view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_help, 1);
    }

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() sets bit 0x1.
     */
    public long mDirtyFlags;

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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {
        // Nothing is observed, because the superclass was given 0 local fields, so this returns
        // false.
        return false;
    }

    public FragmentExplainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 2 covers slot 0 for the root and slot 1 for the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ScrollView) bindings[1]);
        // Only this path clears the tag, sets the root tag and invalidates, so the public
        // three-argument constructor leaves the flags at 0.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentExplainBindingImpl(DataBindingComponent bindingComponent, View root, ScrollView layoutHelp) {
        super(bindingComponent, root, layoutHelp);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so false is returned for any id.
        return false;
    }
}
