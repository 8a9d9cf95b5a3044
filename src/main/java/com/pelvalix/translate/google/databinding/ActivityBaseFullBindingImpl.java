/*
 * Builds the ActivityBaseFullBinding with no id table: mapBindings fills a one-slot array, and
 * slot 0, the root FrameLayout, becomes rootLayout. The constructor clears that view's tag, ties
 * the root to this binding, then sets the single dirty bit and requests a rebind; executeBindings
 * only clears the bit, since no variables exist.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseFullBindingImpl extends ActivityBaseFullBinding  {

    public ActivityBaseFullBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With a null id table only slot 0 can be filled, and a root that is not a FrameLayout
        // fails the cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityBaseFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        // this.rootLayout is the field, the FrameLayout from slot 0; root is the View parameter.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
