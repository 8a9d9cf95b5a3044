/*
 * Holds direct references to a progress bar and the relative-layout root that contains it, so
 * callers use them as final fields; the concrete subclass finds both views and passes them in
 * through the constructor.
 */
package com.mg.translation.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
public abstract class AccessibilityEdittextViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rootLayout;

    public AccessibilityEdittextViewBinding(DataBindingComponent _bindingComponent, View _root,
            ProgressBar progressBar, RelativeLayout rootLayout) {
        // The 0 is the count of observable local fields, so no change listeners are registered for
        // this binding.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
}
