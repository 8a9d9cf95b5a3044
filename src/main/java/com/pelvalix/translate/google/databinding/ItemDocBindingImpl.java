/*
 * Builds the document row binding. mapBindings is asked for one slot with no id map, and the
 * private constructor casts slot 0 to the TextView docText, tags the root and marks the binding
 * dirty. mDirtyFlags is the only state: invalidateAll() sets it to 1 and executeBindings() clears
 * it.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * There is no id map; the single text view arrives through the constructor. mDirtyFlags starts at
 * 0 because invalidateAll() is not called here, so hasPendingBindings() returns false until then.
 */
public class ItemDocBindingImpl extends ItemDocBinding  {

    public ItemDocBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Through this path the private constructor calls invalidateAll(), so the new binding
        // reports pending bindings until executeBindings() runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view other than a TextView in slot 0 throws ClassCastException here.
        this(bindingComponent, root, (TextView) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemDocBindingImpl(DataBindingComponent bindingComponent, View root, TextView docText) {
        super(bindingComponent, root, docText);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since this binding has no variables.
        return false;
    }
}
