/*
 * Abstract binding exposing only its layout's FrameLayout root, with 0 observable fields
 * registered with ViewDataBinding, so there is nothing to observe.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FullTranslationViewBinding extends ViewDataBinding {

    public FullTranslationViewBinding(DataBindingComponent bindingComponent, View root,
                                FrameLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public final FrameLayout rootLayout;
}
