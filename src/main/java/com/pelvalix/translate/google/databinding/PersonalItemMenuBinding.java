/*
 * Exposes the root ConstraintLayout of its layout as rootLayout and declares no variables; the
 * subclass locates that view and handles the single dirty bit.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalItemMenuBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public PersonalItemMenuBinding(DataBindingComponent dataBindingComponent, View root_, ConstraintLayout rootLayout) {
        super(dataBindingComponent, root_, 0);
        this.rootLayout = rootLayout;
    }

}
