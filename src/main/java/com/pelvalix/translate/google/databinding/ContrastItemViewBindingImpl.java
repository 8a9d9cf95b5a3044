/*
 * Concrete binding for a layout of two TextViews under a ConstraintLayout root; it maps three
 * slots, checks their types and keeps none. After construction, invalidateAll and executeBindings
 * toggle dirtyFlags between 1 and 0, and hasPendingBindings reads only that flag.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class ContrastItemViewBindingImpl extends ContrastItemViewBinding {

    /**
     * There are two entries, tv_title to 1 and tv_dest to 2, so the count of 3 passed to
     * mapBindings leaves slot 0 for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public ContrastItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ContrastItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Overwritten with 1 by invalidateAll at the end of this constructor.
        dirtyFlags = -1L;
        // the typed views are checked but not kept
        TextView destTextView = (TextView) bindings[2];
        TextView titleTextView = (TextView) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the slot 0 root before setRootTag stores this binding there.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_dest, 2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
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
