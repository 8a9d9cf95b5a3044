package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

/**
 * Tips view binding; it has no bound variables, so mDirtyFlags is its only state.
 */
public class TranslationTipsViewBindingImpl extends TranslationTipsViewBinding {

    /**
     * Lists only tips_view, at index 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tips_view, 1);
    }

    /**
     * Resets the flags under the monitor.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the same monitor as executeBindings() and invalidateAll().
     */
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
        // Called after the flag is set to 1 and the lock is released.
        requestRebind();
    }

    /**
     * Always false; no field change is tracked.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    public TranslationTipsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TranslationTipsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (FrameLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TranslationTipsViewBindingImpl(DataBindingComponent bindingComponent, View root, TextView tipsView,
            FrameLayout rootLayout) {
        super(bindingComponent, root, tipsView, rootLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
