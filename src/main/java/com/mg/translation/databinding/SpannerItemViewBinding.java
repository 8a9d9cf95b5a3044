/*
 * Abstract binding for an item whose only exposed view is a TextView, with 0 observable fields
 * registered with ViewDataBinding.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpannerItemViewBinding extends ViewDataBinding {

    public SpannerItemViewBinding(DataBindingComponent bindingComponent, View root,
                                TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public final TextView textView;
}
