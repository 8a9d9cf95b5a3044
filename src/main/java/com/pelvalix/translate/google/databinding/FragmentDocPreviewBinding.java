/*
 * Holds a RecyclerView and a TextView as final fields for a data binding subclass; the 0 passed to
 * ViewDataBinding declares no locally observed fields.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDocPreviewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView translateBtn;

    /**
     * Views are stored exactly as given, with no lookup or checks.
     */
    public FragmentDocPreviewBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, TextView translateBtn) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.translateBtn = translateBtn;
    }
}
