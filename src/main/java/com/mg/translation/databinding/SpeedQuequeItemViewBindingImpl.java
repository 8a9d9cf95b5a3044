/*
 * Concrete binding for the same item layout. The public constructor locates views with
 * mapBindings; the private one casts the root slot to FrameLayout, registers this binding on the
 * root and calls invalidateAll() to mark it dirty and ask for a rebind. With no variables or
 * observed fields, a rebind pass only clears mDirtyFlags.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class SpeedQuequeItemViewBindingImpl extends SpeedQuequeItemViewBinding {

    /**
     * Maps R.id.text_name to slot 1. Slot 0 is the tagged root, which is why mapBindings is asked
     * for 2 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_name, 1);
    }

    /**
     * 0 means nothing pending. executeBindings() clears it, invalidateAll() sets it to 1 and hasPendingBindings() reports whether it is
     * nonzero, each while holding this object's monitor.
     */
    public long mDirtyFlags;

    public SpeedQuequeItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SpeedQuequeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // Clears the tag mapBindings read from the root before setRootTag stores this binding on
        // it, so the binding can later be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SpeedQuequeItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root, FrameLayout itemFrame) {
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
        // Called after the synchronized block ends, so requestRebind() runs without this object's monitor
        // held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
