/*
 * Binding for an image row that keeps one ImageView as a final field. It passes a local field
 * count of 0, so no observable fields are watched.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ItemImageBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

}
