package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class TranslateBottomLayoutBindingImpl extends TranslateBottomLayoutBinding {

    /**
     * Layout ids map to indices 1 to 7. Ids such as close_btn and source_textview also appear in
     * other bindings' tables, but each class keeps its own static array, so they do not collide.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.source_textview, 2);
        sViewsWithIds.put(R.id.main_center_view, 3);
        sViewsWithIds.put(R.id.to_textview, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.edittext, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    /**
     * 0 means nothing pending. l() sets it to 1, d() clears it and j() tests it, all holding this
     * object's monitor.
     */
    public long mDirtyFlags;

    public TranslateBottomLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout,
        ImageView closeButton, EditText inputEdit, ImageView sendButton, RecyclerView resultList,
        LinearLayout mainCenterLayout, TextView sourceText, TextView targetText) {
        // Forwards every view unchanged, in the base constructor's parameter order.
        super(_bindingComponent, _root, rootLayout, closeButton, inputEdit, sendButton, resultList,
                mainCenterLayout, sourceText, targetText);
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
        // r() runs after the lock is released.
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) { return false; }
}
