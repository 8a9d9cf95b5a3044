/*
 * Abstract holder for a single ImageView, stored once by the constructor. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageViewBinding(DataBindingComponent component, View root, ImageView imageView) {
        super(component, root, 0);
        this.imageView = imageView;
    }
}
