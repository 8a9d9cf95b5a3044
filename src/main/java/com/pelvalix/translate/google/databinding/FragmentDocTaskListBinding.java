/*
 * Holds a LinearLayout and a RecyclerView as final fields of a ViewDataBinding that observes 0
 * local fields.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDocTaskListBinding extends ViewDataBinding {
    public final LinearLayout emptyStateLayout;

    public final RecyclerView recyclerView;

    /**
     * Unlike the other bindings here, the root comes first and the binding component third;
     * subclasses must pass arguments in that order.
     */
    public FragmentDocTaskListBinding(View _root, LinearLayout emptyStateLayout, DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.emptyStateLayout = emptyStateLayout;
        this.recyclerView = recyclerView;
    }
}
