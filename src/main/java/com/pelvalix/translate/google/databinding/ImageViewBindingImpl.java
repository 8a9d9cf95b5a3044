package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Has no viewIdMap; its one ImageView comes in through the constructor.
 */
public class ImageViewBindingImpl extends ImageViewBinding {

    /**
     * Starts at 0, so j() reports false until l() sets the flag to 1.
     */
    public long dirtyFlags;

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int flag, Object obj) {
        return false;
    }

    public ImageViewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }
}
