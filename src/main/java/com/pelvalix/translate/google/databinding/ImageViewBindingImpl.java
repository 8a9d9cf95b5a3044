/*
 * Binds a layout whose root is its only view: mapBindings returns a one-slot array, and slot 0 is
 * cast to the ImageView field. With no variables or observed fields, the class only tracks a
 * lock-guarded dirty flag, which invalidateAll() sets and executeBindings() clears.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ImageViewBindingImpl extends ImageViewBinding {

    /**
     * Starts at 0, so hasPendingBindings() reports false until invalidateAll() sets the flag to 1.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        return false;
    }

    public ImageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so only the root is collected, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root must be an ImageView, or this cast throws.
        this(bindingComponent, root, (ImageView) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ImageViewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
