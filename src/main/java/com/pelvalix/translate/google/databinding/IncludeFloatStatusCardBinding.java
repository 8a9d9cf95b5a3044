/*
 * Abstract holder for nine views, assigned once by the constructor for a subclass that finds them
 * in an inflated layout. Three of them, divider, dot and indicator, are typed as plain View.
 * Passing 0 to ViewDataBinding means no observable fields are tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeFloatStatusCardBinding extends ViewDataBinding {

    public final ImageView arrowIcon;
    public final LinearLayout container;
    public final View divider;
    public final View dot;
    public final ImageView icon;
    public final View indicator;
    public final TextView messageText;
    public final FrameLayout statusContainer;
    public final TextView titleText;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass its
     * views in this order.
     */
    public IncludeFloatStatusCardBinding(DataBindingComponent component, View root, ImageView icon, ImageView arrowIcon, View divider, LinearLayout container, FrameLayout statusContainer, View dot, View indicator, TextView titleText, TextView messageText) {
        super(component, root, 0);
        this.icon = icon;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.container = container;
        this.statusContainer = statusContainer;
        this.dot = dot;
        this.indicator = indicator;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
