/*
 * Base binding for a layout with one list and one hint text. It keeps the two views a subclass
 * passes in, and the 0 given to ViewDataBinding means there are no observed fields to track.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the RecyclerView and the hint text, which the caller passes in.
 */
public abstract class FragmentContrastBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView hintText;

    public FragmentContrastBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, TextView hintText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.hintText = hintText;
    }
}
