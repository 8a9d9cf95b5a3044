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
     * Stays 0 after construction because the constructor does not call l().
     */
    public long mDirtyFlags;

    public IncludeVipCardBindingImpl(View root, LinearLayout cardLayout, TextView titleText, TextView subtitleText,
                                     DataBindingComponent bindingComponent) {
        super(root, cardLayout, titleText, subtitleText, bindingComponent);
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            // Sets bit 0x2, where the sibling bindings use 1. j() only tests for nonzero, so
            // either value marks the binding dirty.
            mDirtyFlags = 0x2L;
        }
        // Called after leaving the synchronized block, so the lock is not held during r().
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
