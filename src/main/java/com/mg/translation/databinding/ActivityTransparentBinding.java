/*
 * Gives typed access to a single frame-layout root view; the subclass finds it and passes it in,
 * and the base class is told there are no observable fields.
 */
package com.mg.translation.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
public abstract class ActivityTransparentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityTransparentBinding(DataBindingComponent _bindingComponent, View _root,
            FrameLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
