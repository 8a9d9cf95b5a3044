package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class SpeedStyleItemViewBindingImpl extends SpeedStyleItemViewBinding {

    /**
     * Keys are layout ids and values are indices; the single entry takes index 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_name, 1);
    }

    /**
     * 0 means nothing pending. l() sets it to 1, d() clears it and j() tests it, all under this
     * object's monitor.
     */
    public long mDirtyFlags;

    public SpeedStyleItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root, FrameLayout itemFrame) {
        super(_bindingComponent, _root, itemFrame);
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // r() is reached only after the flag is set and the lock is released.
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) { return false; }
}
