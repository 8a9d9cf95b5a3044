/*
 * Fills the two FragmentDocPreviewBinding fields with views found by id. The public constructor
 * maps the root and two ids into a three-entry array. The private constructor casts slots 1 and 2,
 * passes them through the view-taking constructor to the superclass, then clears the root's tag,
 * records the binding on the root and invalidates. mDirtyFlags is read and written only under the
 * instance lock, and a binding pass merely clears it.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public class FragmentDocPreviewBindingImpl extends FragmentDocPreviewBinding {
    /**
     * Slots 1 and 2 for the two views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.translate_btn, 2);
    }

    /**
     * Starts at 0, unlike the conversation bindings' -1. So hasPendingBindings() returns false until invalidateAll() sets bit
     * 0x1.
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
        // The superclass was given 0 local fields, so no field can change and false is returned.
        return false;
    }

    public FragmentDocPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is two id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentDocPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[1], (TextView) bindings[2]);
        // Only this path clears the tag, sets the root tag and invalidates. A binding built
        // straight from the four-argument constructor keeps mDirtyFlags at 0 and has no root tag
        // set.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentDocPreviewBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView translateBtn) {
        super(bindingComponent, root, recyclerView, translateBtn);
    }

    /**
     * Every variable id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
