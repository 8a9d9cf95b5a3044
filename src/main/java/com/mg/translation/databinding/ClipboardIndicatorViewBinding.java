/*
 * Keeps final references to a frame-layout root and the linear layout inside it; the concrete
 * binding supplies both through the constructor, and the base class watches no observable fields.
 */
package com.mg.translation.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
public abstract class ClipboardIndicatorViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clipboardBubble;

    @NonNull
    public final FrameLayout indicatorRoot;

    /**
     * The bubble comes first and the root second, matching the concrete binding's slot 1 and slot
     * 0.
     */
    public ClipboardIndicatorViewBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout clipboardBubble, FrameLayout indicatorRoot) {
        super(_bindingComponent, _root, 0);
        this.clipboardBubble = clipboardBubble;
        this.indicatorRoot = indicatorRoot;
    }
}
