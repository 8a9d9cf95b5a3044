/*
 * Binding for a layout where only the root matters. mapBindings gets 1 slot and no id map, the
 * result is dropped, and the constructor delegates with 0 observable fields before attaching
 * itself to the root and calling invalidateAll(). A rebind pass only clears mDirtyFlags.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public class TranslationCloseViewBindingImpl extends TranslationCloseViewBinding {

    /**
     * 0 means nothing pending. invalidateAll() sets it to 1, executeBindings() clears it and hasPendingBindings() tests it, each under this
     * object's monitor.
     */
    public long mDirtyFlags;

    public TranslationCloseViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TranslationCloseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Callers that use this constructor directly skip root registration and start with mDirtyFlags
     * at 0.
     */
    public TranslationCloseViewBindingImpl(Object _bindingComponent, View _root, int localFieldCount) {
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
        // Runs after the monitor is released and asks the base class for a rebind pass, which
        // reaches executeBindings() and clears the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
