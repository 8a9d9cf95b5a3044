package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.translation.R;

public class TextOverlayItemBindingImpl extends TextOverlayItemBinding {

    /**
     * Layout ids map to indices 1 to 3, with no gaps or repeats.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.tv_translated_text, 2);
        sViewsWithIds.put(R.id.iv_ai_explain, 3);
    }

    /**
     * 0 means nothing pending. l() sets 1, d() clears it and j() tests it, all under this object's
     * monitor.
     */
    public long mDirtyFlags;

    public TextOverlayItemBindingImpl(View _root, int localFieldCount, Object _bindingComponent) {
        super(_root, localFieldCount, _bindingComponent);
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
        // r() is called only after the lock is released.
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) { return false; }
}
