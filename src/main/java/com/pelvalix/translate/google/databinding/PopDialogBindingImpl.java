/*
 * Wraps a layout root with no bound views or variables. The mapping constructor registers zero
 * observable fields and stores this binding on the root. It then sets one dirty bit, which
 * executeBindings clears without touching any view.
 */
package com.pelvalix.translate.google.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvalix.translate.google.R;

public class PopDialogBindingImpl extends PopDialogBinding {

    /**
     * One id, in slot 1; the size of 2 passed to mapBindings covers slots 0 and 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_content, 1);
    }
    public long dirtyFlags;

    public PopDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private PopDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PopDialogBindingImpl(
            Object bindingComponent,
            View root,
            int count) {
        // count is the number of observable fields; the mapping constructor passes 0.
        super(bindingComponent, root, count);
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
