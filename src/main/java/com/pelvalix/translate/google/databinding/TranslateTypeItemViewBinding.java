/*
 * Exposes the root ConstraintLayout of its layout as rootLayout and declares no variables, so the
 * subclass has nothing to bind beyond the dirty bit.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslateTypeItemViewBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public TranslateTypeItemViewBinding(DataBindingComponent dataBindingComponent, View root_, ConstraintLayout rootLayout) {
        // Registers zero observable fields.
        super(dataBindingComponent, root_, 0);
        this.rootLayout = rootLayout;
    }

}
