/*
 * Exposes one image view as a final field; in the concrete binding that image is the layout root
 * itself, passed in through the constructor with no observable fields.
 */
package com.mg.translation.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
public abstract class AreaProgressbarViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView progressImage;

    public AreaProgressbarViewBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView progressImage) {
        super(_bindingComponent, _root, 0);
        this.progressImage = progressImage;
    }
}
