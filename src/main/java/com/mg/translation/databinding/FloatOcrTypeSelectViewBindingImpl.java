package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

/**
 * Receives its root directly rather than reading it from a bindings array.
 */
public class FloatOcrTypeSelectViewBindingImpl extends FloatOcrTypeSelectViewBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Defaults to 0, so j() reports nothing pending until l() runs.
     */
    public long mDirtyFlags;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These seven slots are registered, but this class never reads them.
        sparseIntArray.put(R.id.dialog_card, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.btn_close, 3);
        sparseIntArray.put(R.id.recycler_view, 4);
        sparseIntArray.put(R.id.tip_container, 5);
        sparseIntArray.put(R.id.tip_icon, 6);
        sparseIntArray.put(R.id.tip_text, 7);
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
            // Sets one pending bit, then calls r().
            mDirtyFlags = 0x1L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object)  {
        // No observed fields, so this always returns false.
        return false;
    }

    public FloatOcrTypeSelectViewBindingImpl(DataBindingComponent component, View view, FrameLayout root)  {
        super(component, view, root);
    }
}
