package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class SpeedQuequeItemViewBindingImpl extends SpeedQuequeItemViewBinding {

    /**
     * Keys are layout ids and values are indices; the single entry takes index 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_name, 1);
    }

    /**
     * 0 means nothing pending. d() clears it, l() sets it to 1 and j() reports whether it is
     * nonzero, each while holding this object's monitor.
     */
    public long mDirtyFlags;

    public SpeedQuequeItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root, FrameLayout itemFrame) {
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
        // Called after the synchronized block ends, so r() runs without this object's monitor
        // held.
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) { return false; }
}
