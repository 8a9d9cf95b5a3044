/*
 * Concrete binding that finds the views with mapBindings, keeps only slot 0 as the root
 * ConstraintLayout and tracks one dirty flag. The public constructor maps the views and the
 * private one casts and tags the root. invalidateAll then schedules a rebind, and executeBindings
 * only clears the flag.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class BottomItemViewBindingImpl extends BottomItemViewBinding {

    /**
     * Resource id to slot index for mapBindings; indices 1 to 5 stay under the count of 6, leaving
     * slot 0 for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public BottomItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private BottomItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Clears the tag that mapBindings read before setRootTag attaches this binding to root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BottomItemViewBindingImpl(DataBindingComponent dataBindingComponent, View root, ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, rootLayout);
    }

    static {
        viewIds.put(R.id.tv, 1);
        viewIds.put(R.id.tips_tv, 2);
        viewIds.put(R.id.pro_flag, 3);
        viewIds.put(R.id.pay_month, 4);
        viewIds.put(R.id.download_view, 5);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so a rebind only resets dirtyFlags to 0, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
