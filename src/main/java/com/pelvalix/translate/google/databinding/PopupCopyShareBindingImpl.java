package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvalix.translate.google.R;

/**
 * Binds nothing. The copy and share layouts are mapped to slots 1 and 2.
 */
public class PopupCopyShareBindingImpl extends PopupCopyShareBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.layoutCopy, 1);
        viewIdMap.put(R.id.layoutShare, 2);
    }
    public long dirtyFlags;

    public PopupCopyShareBindingImpl(
            View root,
            int count,
            Object bindingComponent) {
        // Arguments go to ViewDataBinding unchanged, so the caller's count applies.
        super(root, count, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true until the next pass, which only clears the bit.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
