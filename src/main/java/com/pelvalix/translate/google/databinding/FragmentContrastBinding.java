package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one RecyclerView, which the caller passes in.
 */
public abstract class FragmentContrastBinding extends ViewDataBinding {
    /**
     * The annotation is not enforced at runtime; a null argument is stored as is.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentContrastBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
