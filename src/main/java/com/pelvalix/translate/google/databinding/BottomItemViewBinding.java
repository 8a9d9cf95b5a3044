/*
 * Abstract binding that exposes the layout's root ConstraintLayout as a public final field.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BottomItemViewBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Passes zero local observable fields to ViewDataBinding, so no data changes are watched.
     */
    public BottomItemViewBinding(DataBindingComponent dataBindingComponent, View root, ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
