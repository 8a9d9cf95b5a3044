/*
 * Locates an item layout's views through mapBindings and a four-entry id map, then passes only
 * slot 0 to the base class as rootLayout. It keeps a single dirty bit that invalidateAll sets and
 * executeBindings clears without writing to any view.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ModeItemViewBindingImpl extends ModeItemViewBinding {

    /**
     * Ids go to slots 1 through 4; the size of 5 given to mapBindings leaves slot 0 for the view
     * cast to ConstraintLayout below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.mode_icon, 1);
        viewIdMap.put(R.id.textview, 2);
        viewIdMap.put(R.id.content_textview, 3);
        viewIdMap.put(R.id.check_flag_view, 4);
    }
    public long dirtyFlags;

    public ModeItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ModeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views in slots 1 to 4 are located but not kept in any field of this binding.
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ModeItemViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout rootLayout) {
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
        // Accepts no variable id, so every call returns false.
        return false;
    }
}
