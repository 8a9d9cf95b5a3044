/*
 * Binds the float style dialog: mapBindings places the ten listed views into an 11-slot array, and
 * one slot is kept as dialogCard. The binding has no variables; a dirty flag guarded by this
 * object's lock records whether a rebind is pending.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class ViewFloatStyleSelectBindingImpl extends ViewFloatStyleSelectBinding {

    /**
     * Ten ids take indexes 1 to 10, giving the 11-slot array below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dialog_card, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.options_container, 4);
        sViewsWithIds.put(R.id.style_simple_option, 5);
        sViewsWithIds.put(R.id.style_simple_radio, 6);
        sViewsWithIds.put(R.id.style_ordinary_option, 7);
        sViewsWithIds.put(R.id.style_ordinary_radio, 8);
        sViewsWithIds.put(R.id.style_broadcast_option, 9);
        sViewsWithIds.put(R.id.style_broadcast_radio, 10);
    }

    /**
     * Resets the flag; there is no expression to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * A nonzero flag means invalidateAll() ran after the last executeBindings().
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
        requestRebind();
    }

    /**
     * Always false, since nothing is observed.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    public ViewFloatStyleSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ViewFloatStyleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        root.setTag(null);
        // Clear the tag, attach the binding to root, then invalidate, in that order.
        setRootTag(root);
        invalidateAll();
    }

    public ViewFloatStyleSelectBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout dialogCard) {
        super(bindingComponent, root, dialogCard);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
