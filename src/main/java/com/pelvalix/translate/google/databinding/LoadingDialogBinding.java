/*
 * Holds one title text view and a text variable for its layout, and leaves setText to the
 * subclass, which stores the string and rebinds the title.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView titleView;
    /**
     * Value from the last setText call; null makes the subclass show a fallback string instead.
     */
    public String text;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoadingDialogBinding(DataBindingComponent dataBindingComponent, View root_, TextView titleView) {
        super(dataBindingComponent, root_, 0);
        this.titleView = titleView;
    }

    public abstract void setText(String text);

}
