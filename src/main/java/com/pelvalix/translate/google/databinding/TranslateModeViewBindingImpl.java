/*
 * Locates a layout's views with mapBindings and a two-entry id map, then passes slot 2 as the
 * RecyclerView and slot 1 as the tip TextView. No data is bound: invalidateAll sets one dirty bit
 * and requests a rebind, and executeBindings clears it without writing to any view.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

public class TranslateModeViewBindingImpl extends TranslateModeViewBinding {

    /**
     * tip_textview fills slot 1 and recyclerview slot 2; the size of 3 passed to mapBindings
     * covers both.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tip_textview, 1);
        viewIdMap.put(R.id.recyclerview, 2);
    }
    public long dirtyFlags;

    public TranslateModeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TranslateModeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require the layout's recyclerview and tip_textview ids to be a RecyclerView
        // and a TextView, or construction throws a ClassCastException.
        this(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TranslateModeViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            RecyclerView recyclerView,
            TextView tipTextView) {
        super(bindingComponent, root, recyclerView, tipTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the bit without writing to any view.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Evaluates pending dirty flags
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
