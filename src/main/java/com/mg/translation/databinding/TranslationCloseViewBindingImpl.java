package com.mg.translation.databinding;

import android.view.View;

/**
 * Declares no id table, unlike its sibling bindings.
 */
public class TranslationCloseViewBindingImpl extends TranslationCloseViewBinding {

    /**
     * 0 means nothing pending. l() sets it to 1, d() clears it and j() tests it, each under this
     * object's monitor.
     */
    public long mDirtyFlags;

    public TranslationCloseViewBindingImpl(View _root, int localFieldCount, Object _bindingComponent) {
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
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) { return false; }
}
