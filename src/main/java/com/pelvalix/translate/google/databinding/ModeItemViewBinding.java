/*
 * Exposes the root ConstraintLayout of its layout as rootLayout and declares no variables; the
 * subclass supplies that view and handles rebinding.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ModeItemViewBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ModeItemViewBinding(DataBindingComponent dataBindingComponent, View root_, ConstraintLayout rootLayout) {
        super(dataBindingComponent, root_, 0);
        this.rootLayout = rootLayout;
    }

}
