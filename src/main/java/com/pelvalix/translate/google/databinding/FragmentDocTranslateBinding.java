/*
 * Holds a single RecyclerView as a final field of a ViewDataBinding with 0 locally observed
 * fields.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDocTranslateBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentDocTranslateBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
