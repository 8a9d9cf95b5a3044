/*
 * Binds the history screen's views without any data expressions. A static table gives each view id
 * a slot from 1 to 16. The constructor has mapBindings fill a 17-entry array from the view tree,
 * then passes the slots, cast to their widget types, to the FragmentHistoryBinding constructor.
 * With no variables and no observed fields, the dirty state is one flag: invalidateAll() sets it
 * and executeBindings() clears it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 holds the root
     * LinearLayout, which needs no entry here.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.searchCard, 1);
        viewIndexMap.put(R.id.searchEditText, 2);
        viewIndexMap.put(R.id.clearSearchBtn, 3);
        viewIndexMap.put(R.id.filterAll, 4);
        viewIndexMap.put(R.id.filterPdf, 5);
        viewIndexMap.put(R.id.filterDoc, 6);
        viewIndexMap.put(R.id.filterImage, 7);
        viewIndexMap.put(R.id.filterText, 8);
        viewIndexMap.put(R.id.filterFavorites, 9);
        viewIndexMap.put(R.id.resultCountText, 10);
        viewIndexMap.put(R.id.sortBtn, 11);
        viewIndexMap.put(R.id.exportBtn, 12);
        viewIndexMap.put(R.id.historyRecyclerView, 13);
        viewIndexMap.put(R.id.emptyStateLayout, 14);
        viewIndexMap.put(R.id.emptyStateText, 15);
        viewIndexMap.put(R.id.loadingProgress, 16);
    }

    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the array size, one past the highest slot (16), so a view given slot 17 needs this
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexMap));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example, slot 3
     * (clearSearchBtn) comes first and slot 14 second, so a new view must go in at its parameter
     * position with the matching cast.
     */
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found from that view.
        // invalidateAll() then marks it dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Any remaining bit counts as dirty. The lock pairs with the writes in invalidateAll() and
                // executeBindings().
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this marks the whole binding dirty before requestRebind() is
                // called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // There are no observed fields, so every change notification is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no values are written to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so setting a variable has no effect and returns false.
        return false;
    }
}
