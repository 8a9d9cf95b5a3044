/*
 * Abstract binding for a permission dialog holding its button container, title and content views,
 * with 0 observable fields.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogBinding extends ViewDataBinding {

    /**
     * Root comes first and the component last, the reverse of most constructors here, and
     * titleText sits between the other two views.
     */
    public PermissionDialogBinding(View root, LinearLayout buttonContainer , TextView titleText , TextView contentText,
                                DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.buttonContainer = buttonContainer;
        this.contentText = contentText;
    }

    public final LinearLayout buttonContainer;

    public final TextView contentText;

    public final TextView titleText;
}
