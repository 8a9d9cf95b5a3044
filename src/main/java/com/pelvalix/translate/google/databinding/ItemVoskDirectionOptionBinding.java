package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVoskDirectionOptionBinding extends ViewDataBinding {
    public final ImageView directionIcon;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Stores the icon, title and subtitle exactly as passed. The local field count given to the
     * superclass is always 0.
     */
    public ItemVoskDirectionOptionBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView directionIcon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.directionIcon = directionIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
