/*
 * Binding for an overlay item, built only through its pass-through constructor, which calls none
 * of mapBindings, setRootTag or invalidateAll(). mDirtyFlags therefore starts at 0, and
 * hasPendingBindings() stays false until invalidateAll() runs. A rebind pass then only clears the
 * flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.translation.R;

public class TextOverlayItemBindingImpl extends TextOverlayItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {

        // Maps view_background, tv_translated_text and iv_ai_explain to slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.tv_translated_text, 2);
        sViewsWithIds.put(R.id.iv_ai_explain, 3);
    }

    /**
     * 0 means nothing pending. invalidateAll() sets 1, executeBindings() clears it and hasPendingBindings() tests it, all under this object's
     * monitor.
     */
    public long mDirtyFlags;

    public TextOverlayItemBindingImpl(Object _bindingComponent, View _root, int localFieldCount) {
        // The caller chooses localFieldCount. No slot array is built and no root registration
        // happens here.
        super(_bindingComponent, _root, localFieldCount);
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
        // requestRebind() is called only after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
