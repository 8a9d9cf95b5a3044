/*
 * Takes the root FrameLayout straight from the caller instead of locating it with mapBindings. The
 * constructor stores this binding on the root and sets one dirty bit, which executeBindings clears
 * without touching any view. No variable is accepted.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class StartTipsViewBindingImpl extends StartTipsViewBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tips_view, 1);
    }
    public long dirtyFlags;

    public StartTipsViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            FrameLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
        // The tag is cleared before setRootTag stores the binding, and invalidateAll runs last,
        // once the base class holds the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
