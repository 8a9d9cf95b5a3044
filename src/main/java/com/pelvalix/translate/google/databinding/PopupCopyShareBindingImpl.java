/*
 * Wraps the copy and share popup layout with no bound data. mapBindings locates the two mapped
 * views, but only the root is used. The constructor registers zero observable fields and stores
 * the binding on the root. invalidateAll then sets the single dirty bit, which executeBindings
 * clears without writing to any view.
 */
package com.pelvalix.translate.google.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvalix.translate.google.R;

public class PopupCopyShareBindingImpl extends PopupCopyShareBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Two ids fill slots 1 and 2; the size of 3 passed to mapBindings leaves slot 0 free.
        viewIdMap.put(R.id.layoutCopy, 1);
        viewIdMap.put(R.id.layoutShare, 2);
    }
    public long dirtyFlags;

    public PopupCopyShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PopupCopyShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PopupCopyShareBindingImpl(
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
