/*
 * Abstract binding that exposes only the FrameLayout root of its layout; the 0 handed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FloatVoskDirectionViewBinding extends ViewDataBinding {

    public FloatVoskDirectionViewBinding(DataBindingComponent bindingComponent, View root,
                                FrameLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public final FrameLayout rootLayout;
}
