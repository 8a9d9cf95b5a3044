/*
 * Creates the floating capture binding. mapBindings() scans the view with a six-slot array using
 * the static id table, then the private constructor builds the object with zero local fields, tags
 * the view and marks it dirty. invalidateAll() sets the dirty flag and requests a rebind, and
 * executeBindings() clears it without setting any view values.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.mg.translation.R;

public class FloatCaptureBindingImpl extends FloatCaptureBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Defaults to 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_capture, 1);
        sparseIntArray.put(R.id.iv_auto, 2);
        sparseIntArray.put(R.id.prpgressbar, 3);
        sparseIntArray.put(R.id.iv_arrow_icon, 4);
        sparseIntArray.put(R.id.iv_cross_arrow_icon, 5);
    }

    @Override
    public final void executeBindings()  {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized(this)  {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()  {
        synchronized(this)  {
            // Sets the single pending bit before calling requestRebind().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    public FloatCaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FloatCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Goes through the public (Object, View, int) constructor with zero local fields; the
        // parent class has no view fields to fill from the bindings array.
        this(bindingComponent, root, 0);
        // Here root is the View parameter, the same object later given to setRootTag().
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Unlike the constructor chain above, this one never calls invalidateAll(), so an instance
     * made directly through it reports no pending bindings until invalidateAll() is called.
     */
    public FloatCaptureBindingImpl(Object bindingComponent, View view, int localFieldCount)  {
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
