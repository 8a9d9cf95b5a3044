/*
 * Fills the two FragmentDocTaskListBinding fields by id. mapBindings builds a three-entry array
 * with the root at 0. The private constructor casts entries 1 and 2, hands them on in the base
 * class's unusual parameter order, then clears the root's tag, records the binding on the root and
 * invalidates. The dirty flags are touched only under the instance lock, and executeBindings just
 * resets them because there is nothing to bind.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public class FragmentDocTaskListBindingImpl extends FragmentDocTaskListBinding {
    /**
     * Slots 1 and 2 for the two views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyStateLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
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
        // No local fields were registered with the superclass, so this never asks for a rebind.
        return false;
    }

    public FragmentDocTaskListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentDocTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the arguments to match the root-first constructor, with slot 1 as the
        // LinearLayout and slot 2 as the RecyclerView.
        this(root, (LinearLayout) bindings[1], bindingComponent, (RecyclerView) bindings[2]);
        root.setTag(null);
        // Skipped when the public four-argument constructor is used directly, so such a binding
        // starts with flags 0 and no root tag.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentDocTaskListBindingImpl(View root, LinearLayout emptyStateLayout, DataBindingComponent bindingComponent,
            RecyclerView recyclerView) {
        super(root, emptyStateLayout, bindingComponent, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding takes no variables, so false is returned for every id.
        return false;
    }
}
