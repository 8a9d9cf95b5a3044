/*
 * Holds direct references to a frame-layout root and the image view it contains, which the
 * subclass locates and passes to the constructor so callers use them as final fields without
 * searching the view tree.
 */
package com.mg.translation.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
public abstract class AccessibilityFullTranslationViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView scanLineView;

    public AccessibilityFullTranslationViewBinding(DataBindingComponent _bindingComponent,
            View _root, FrameLayout frameLayout, ImageView scanLineView) {
        // Zero observable local fields, so no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.scanLineView = scanLineView;
    }
}
