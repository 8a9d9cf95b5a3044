/*
 * Binds the option-select dialog: mapBindings gathers the five listed views into a 6-slot array,
 * one slot becomes the dialogCard field, and the root is tagged and marked dirty. No data is
 * bound, so the only state is the dirty flag, set and cleared under this object's lock.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class ViewFloatOptionSelectBindingImpl extends ViewFloatOptionSelectBinding {

    /**
     * Indexes run from 1 to 5; the 6 passed to mapBindings is the largest index plus one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dialog_card, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.options_scroll_view, 4);
        sViewsWithIds.put(R.id.options_container, 5);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 1 means fully dirty; requestRebind() runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    public ViewFloatOptionSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewFloatOptionSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // The tag is cleared and the binding attached before invalidateAll(), which needs the
        // fields already set.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewFloatOptionSelectBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout dialogCard) {
        super(bindingComponent, root, dialogCard);
    }

    /**
     * No variable is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
