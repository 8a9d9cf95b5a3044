/*
 * Abstract view holder for a list item whose only exposed view is a FrameLayout, stored as
 * itemFrame. It registers no observable fields (count 0) and leaves the binding logic to
 * SpeedQuequeItemViewBindingImpl.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpeedQuequeItemViewBinding extends ViewDataBinding {
    public final FrameLayout itemFrame;

    public SpeedQuequeItemViewBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout itemFrame) {
        super(_bindingComponent, _root, 0);
        this.itemFrame = itemFrame;
    }
}
