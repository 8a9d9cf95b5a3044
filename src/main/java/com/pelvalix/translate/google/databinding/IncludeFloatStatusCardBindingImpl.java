/*
 * Ties the views of a floating-status card to a binding with no variables, so mDirtyFlags is its
 * only state. The two-argument constructor gets a nine-slot array from mapBindings, keyed by
 * sViewsWithIds. The private constructor casts each slot to its view type, hands the views to the
 * full constructor, tags the root and ends with invalidateAll(). executeBindings() only clears the
 * flag, since nothing is bound.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

import unnamed.ViewHolderBase;

/**
 * Binding with no bound variables. The constructor never calls invalidateAll(), so mDirtyFlags starts at 0 and
 * hasPendingBindings() returns false until invalidateAll() first runs.
 */
public class IncludeFloatStatusCardBindingImpl extends ViewHolderBase  {

    /**
     * No id maps to slot 0. The private constructor reads that slot as the LinearLayout it passes
     * on as disableOverlay.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatBallPulse, 1);
        sViewsWithIds.put(R.id.floatBallPreview, 2);
        sViewsWithIds.put(R.id.floatBallCrossArrow, 3);
        sViewsWithIds.put(R.id.tvFloatStatusTitle, 4);
        sViewsWithIds.put(R.id.statusDot, 5);
        sViewsWithIds.put(R.id.tvFloatStatusDesc, 6);
        sViewsWithIds.put(R.id.powerToggle, 7);
        sViewsWithIds.put(R.id.toggleThumb, 8);
    }

    /**
     * This path reaches the private constructor, which ends with invalidateAll(), so a binding
     * built here starts with mDirtyFlags at 1 and stays pending until executeBindings() runs.
     */
    public IncludeFloatStatusCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private IncludeFloatStatusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.powerToggle has index 7, so bindings[7] is cast to FrameLayout; a view of
        // a different type in any slot throws ClassCastException here.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (View) bindings[3], (LinearLayout) bindings[0], (FrameLayout) bindings[7], (View) bindings[5], (View) bindings[8], (TextView) bindings[4], (TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called directly, this constructor leaves mDirtyFlags at its default 0.
     */
    public IncludeFloatStatusCardBindingImpl(DataBindingComponent bindingComponent, View root, ImageView floatBallPulse, ImageView floatBallPreview, View floatBallCrossArrow, LinearLayout disableOverlay, FrameLayout powerToggle, View statusDot, View toggleThumb, TextView tvFloatStatusTitle, TextView tvFloatStatusDesc) {
        super(bindingComponent, root, floatBallPreview, floatBallPulse, statusDot, disableOverlay, tvFloatStatusTitle, tvFloatStatusDesc);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
