package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

/**
 * IncludeVipCardBinding 的实现类
 */
public class IncludeVipCardBindingImpl extends IncludeVipCardBinding {

    /**
     * Slots 1 and 2 hold the title and subtitle ids, filled in the static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvVipTitle, 1);
        sViewsWithIds.put(R.id.tvVipSubtitle, 2);
    }
    
    /**
     * Stays 0 after construction because the constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    public IncludeVipCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncludeVipCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public IncludeVipCardBindingImpl(View root, LinearLayout cardLayout, TextView titleText, TextView subtitleText,
                                     DataBindingComponent bindingComponent) {
        super(root, cardLayout, titleText, subtitleText, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2, where the sibling bindings use 1. hasPendingBindings() only tests for nonzero, so
            // either value marks the binding dirty.
            mDirtyFlags = 0x2L;
        }
        // Called after leaving the synchronized block, so the lock is not held during requestRebind().
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
