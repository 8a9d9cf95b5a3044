/*
 * Exposes the root FrameLayout of its layout as rootLayout and declares no variables; the subclass
 * supplies the view and the dirty-bit handling.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ResultStyleItemViewBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;

    public ResultStyleItemViewBinding(DataBindingComponent dataBindingComponent, View root_, FrameLayout rootLayout) {
        super(dataBindingComponent, root_, 0);
        this.rootLayout = rootLayout;
    }

}
