/*
 * Locates an item layout's views through mapBindings and an eight-entry id map, then keeps only
 * slot 0 as rootLayout. State is a single dirty bit: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without writing to any view, because the layout binds no data.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class OcrItemViewBindingImpl extends OcrItemViewBinding {

    /**
     * Ids fill slots 1 through 8, so mapBindings needs an array of at least 9, which is the size
     * passed below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.textview, 1);
        viewIdMap.put(R.id.content_textview, 2);
        viewIdMap.put(R.id.tags_container, 3);
        viewIdMap.put(R.id.tag_vip, 4);
        viewIdMap.put(R.id.tag_ai, 5);
        viewIdMap.put(R.id.tag_ai_free_count, 6);
        viewIdMap.put(R.id.iv_selected, 7);
        viewIdMap.put(R.id.pro_flag, 8);
    }
    /**
     * Holds only 0 or 1.
     */
    public long dirtyFlags;

    public OcrItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private OcrItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires slot 0 to be a ConstraintLayout in the layout; the mapped views in
        // slots 1 to 8 are not stored.
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public OcrItemViewBindingImpl(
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
