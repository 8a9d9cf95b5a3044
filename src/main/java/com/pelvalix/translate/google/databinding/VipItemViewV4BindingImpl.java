package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class VipItemViewV4BindingImpl extends VipItemViewV4Binding {

    /**
     * Slot indices 1 to 8, one per id'd view. item_card takes slot 1, matching the itemCard field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_card, 1);
        sViewsWithIds.put(R.id.recommend_tag, 2);
        sViewsWithIds.put(R.id.tips_name, 3);
        sViewsWithIds.put(R.id.price_name, 4);
        sViewsWithIds.put(R.id.original_price, 5);
        sViewsWithIds.put(R.id.price_unit, 6);
        sViewsWithIds.put(R.id.save_amount, 7);
        sViewsWithIds.put(R.id.selected_indicator, 8);
    }

    public VipItemViewV4BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VipItemViewV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public VipItemViewV4BindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit 0x1 and then schedules a rebind. executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so that a flag set by another thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
