/*
 * Keeps final references to a progress bar and its relative-layout root so code using the binding
 * can reach both directly; the concrete subclass supplies the two views.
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
public abstract class AccessibilityViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rootLayout;

    public AccessibilityViewBinding(DataBindingComponent _bindingComponent, View _root,
            ProgressBar progressBar, RelativeLayout rootLayout) {
        // Passes 0 observable local fields, so the base class tracks no observable objects for
        // this layout.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
}
