/*
 * Abstract binding for a detection-result panel. It holds drag and resize handles, an icon, a
 * status bar with a dot and text, a stats label, a RecyclerView and an empty-state container. The
 * constructor stores each argument in its matching field and registers 0 observable fields.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmartDetectionResultViewBinding extends ViewDataBinding {

    /**
     * Nine positional views; ImageView and TextView arguments can be swapped without a compile
     * error.
     */
    public SmartDetectionResultViewBinding(DataBindingComponent bindingComponent, View root,
                                ImageView dragHandle, ImageView icon , LinearLayout statusBar , ImageView statusDot , RecyclerView recyclerView , FrameLayout emptyView , TextView statusText , View resizeHandle , TextView statsText) {
        super(bindingComponent, root, 0);
        this.dragHandle = dragHandle;
        this.icon = icon;
        this.statusBar = statusBar;
        this.statusDot = statusDot;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.statusText = statusText;
        this.resizeHandle = resizeHandle;
        this.statsText = statsText;
    }

    public final ImageView dragHandle;
    public final ImageView icon;
    public final LinearLayout statusBar;
    public final ImageView statusDot;
    public final RecyclerView recyclerView;
    public final FrameLayout emptyView;
    public final TextView statusText;
    /**
     * Declared as plain View, so any view type in the layout fits here.
     */
    public final View resizeHandle;
    public final TextView statsText;
}
