/*
 * Builds the image row binding. mapBindings is asked for one slot with no id map, and the private
 * constructor casts slot 0 to the ImageView stored as imageView, tags the root and marks the
 * binding dirty. Nothing is bound, so executeBindings() only clears mDirtyFlags.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/**
 * There is no id map and no invalidateAll() call in the constructor, so mDirtyFlags starts at 0 and hasPendingBindings()
 * returns false until invalidateAll() is called.
 */
public class ItemImageBindingImpl extends ItemImageBinding  {

    public ItemImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // This path ends in invalidateAll() inside the private constructor, so the new binding
        // reports pending bindings until executeBindings() runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view other than an ImageView in slot 0 throws ClassCastException here.
        this(bindingComponent, root, (ImageView) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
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
        return false;
    }
}
