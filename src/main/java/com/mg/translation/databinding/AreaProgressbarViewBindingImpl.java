/*
 * Binds a layout that consists of a single image view: mapBindings fills a one-slot array with the
 * root, which becomes the parent's progressImage field; the constructor clears its tag, attaches
 * the binding and requests a rebind that only clears mDirtyFlags.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AreaProgressbarViewBindingImpl extends AreaProgressbarViewBinding  {

    public AreaProgressbarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is needed because the root is found at slot 0 without one, so the array has
        // size 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AreaProgressbarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((android.widget.ImageView) bindings[0])
            );
        // progressImage is the root, so this clears the root's binding tag.
        progressImage.setTag(null);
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
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
