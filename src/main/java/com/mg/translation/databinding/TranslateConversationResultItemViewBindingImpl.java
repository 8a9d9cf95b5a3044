package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class TranslateConversationResultItemViewBindingImpl extends TranslateConversationResultItemViewBinding {

    /**
     * Layout ids map to indices 1 to 4, with no gaps or repeats. A repeated key would overwrite
     * its earlier index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translation_result_source_flag_textview, 1);
        sViewsWithIds.put(R.id.translation_result_source_textview, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 4);
    }

    /**
     * 0 means nothing pending. d() clears it, l() sets it to 1 and j() reports whether it is
     * nonzero; each access holds this object's monitor.
     */
    public long mDirtyFlags;

    public TranslateConversationResultItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout itemLayout) {
        super(_bindingComponent, _root, itemLayout);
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
        // Called after the synchronized block, so r() runs without the monitor.
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) { return false; }
}
