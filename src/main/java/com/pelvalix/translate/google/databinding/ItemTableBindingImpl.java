package com.pelvalix.translate.google.databinding;

import android.view.View;

/**
 * ItemTableBinding 的实现类
 */
public class ItemTableBindingImpl extends ItemTableBinding {

    /**
     * Starts at 0. The constructor has no l() call, so j() returns false until l() is first
     * called.
     */
    public long mDirtyFlags;

    public ItemTableBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
