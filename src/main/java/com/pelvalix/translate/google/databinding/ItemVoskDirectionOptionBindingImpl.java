/*
 * Builds a binding for an item layout that declares no data variables. The static viewIdMap tells
 * mapBindings which slot in the bindings array each view id fills. The mapping constructor then
 * casts slots 5, 3 and 4 into ivCheck, tvLanguage and tvStatus. State is one dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view, so hasPendingBindings is true only between those two calls.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ItemVoskDirectionOptionBindingImpl extends ItemVoskDirectionOptionBinding {

    /**
     * Maps each view id to its slot in the bindings array; the size of 6 given to mapBindings must
     * exceed the largest slot used here, 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iconContainer, 1);
        viewIdMap.put(R.id.ivFlag, 2);
        viewIdMap.put(R.id.tvLanguage, 3);
        viewIdMap.put(R.id.tvStatus, 4);
        viewIdMap.put(R.id.ivCheck, 5);
    }
    /**
     * Holds only 0 or 1: set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags;

    public ItemVoskDirectionOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ItemVoskDirectionOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the root's tag before setRootTag stores this binding on it; invalidateAll runs
        // last, after every view field is assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemVoskDirectionOptionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ImageView ivCheck,
            TextView tvLanguage,
            TextView tvStatus) {
        super(bindingComponent, root,
                ivCheck,
                tvLanguage,
                tvStatus);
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
        // No variable id is accepted, so every call reports false and the caller learns the value
        // was not consumed.
        return false;
    }
}
