/*
 * Holds a single ScrollView as a final field of a ViewDataBinding that declares 0 locally observed
 * fields.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExplainBinding extends ViewDataBinding {
    public final ScrollView layoutHelp;

    public FragmentExplainBinding(DataBindingComponent _bindingComponent, View _root, ScrollView layoutHelp) {
        super(_bindingComponent, _root, 0);
        this.layoutHelp = layoutHelp;
    }
}
