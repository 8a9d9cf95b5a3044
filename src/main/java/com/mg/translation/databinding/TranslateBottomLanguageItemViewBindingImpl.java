package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.translation.R;

public class TranslateBottomLanguageItemViewBindingImpl extends TranslateBottomLanguageItemViewBinding {

    /**
     * Keys are layout ids and values are indices 1 to 11, with no gaps or repeats. A repeated key
     * would overwrite its earlier index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.textview, 3);
        sViewsWithIds.put(R.id.english_title, 4);
        sViewsWithIds.put(R.id.source_imageview, 5);
        sViewsWithIds.put(R.id.source_textview, 6);
        sViewsWithIds.put(R.id.english_textview, 7);
        sViewsWithIds.put(R.id.check_view, 8);
        sViewsWithIds.put(R.id.offline_ready_view, 9);
        sViewsWithIds.put(R.id.download_view, 10);
        sViewsWithIds.put(R.id.buy_flag_view, 11);
    }

    /**
     * 0 means nothing pending. d() clears it, l() sets it to 1 and j() reports whether it is
     * nonzero, each under this object's monitor.
     */
    public long mDirtyFlags;

    public TranslateBottomLanguageItemViewBindingImpl(View _root, int localFieldCount, Object _bindingComponent) {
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
        // Called outside the synchronized block, so r() runs without this object's monitor.
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) { return false; }
}
