/*
 * Concrete binding for that item. mapBindings fills 2 slots (the root plus R.id.color_name), and
 * the private constructor casts slot 0 to FrameLayout for itemFrame, attaches itself to the root
 * and calls invalidateAll(). Because it holds no variables, setVariable() returns false for any id
 * and executeBindings() just clears the flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class SpeedStyleItemViewBindingImpl extends SpeedStyleItemViewBinding {

    /**
     * Holds one entry, color_name at slot 1. Together with the root at slot 0, this gives the
     * count of 2 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_name, 1);
    }

    /**
     * 0 means nothing pending. invalidateAll() sets it to 1, executeBindings() clears it and hasPendingBindings() tests it, all under this
     * object's monitor.
     */
    public long mDirtyFlags;

    public SpeedStyleItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SpeedStyleItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0 reaches a field. A root that is not a FrameLayout makes this cast throw
        // ClassCastException.
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SpeedStyleItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root, FrameLayout itemFrame) {
        super(_bindingComponent, _root, itemFrame);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind() is reached only after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
