package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.translation.R;

/**
 * Unlike the sibling bindings, this one is built from a view, a field count and a component,
 * without a bindings array.
 */
public class FloatCaptureBindingImpl extends FloatCaptureBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Defaults to 0, so j() is false until l() runs.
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
    public final void d()  {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j()  {
        synchronized(this)  {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l()  {
        synchronized(this)  {
            // Sets the single pending bit before calling r().
            mDirtyFlags = 0x1L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object)  {
        // Returns false for every change.
        return false;
    }

    public FloatCaptureBindingImpl(View view, int localFieldCount, Object bindingComponent)  {
        super(view, localFieldCount, bindingComponent);
    }
}
