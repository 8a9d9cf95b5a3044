/*
 * Locates a menu item layout's views with mapBindings and a three-entry id map, then keeps only
 * slot 0 as rootLayout. invalidateAll sets the one dirty bit and requests a rebind, and
 * executeBindings clears it without touching any view, since nothing is bound.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class PersonalItemMenuBindingImpl extends PersonalItemMenuBinding {

    /**
     * Ids fill slots 1 to 3; the size of 4 given to mapBindings also holds slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.iv_arrow_right, 3);
    }
    public long dirtyFlags;

    public PersonalItemMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private PersonalItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a ConstraintLayout, or the cast throws; slots 1 to 3 are not kept.
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PersonalItemMenuBindingImpl(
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
        // No variable id is accepted.
        return false;
    }
}
