/*
 * Abstract binding base that keeps two text views as public final fields. It declares no
 * observable fields, hence the 0 passed to ViewDataBinding, and its constructor only stores its
 * arguments.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPdfPreviewBinding extends ViewDataBinding {
    public final TextView editTextView;
    public final TextView translateButton;

    public FragmentPdfPreviewBinding(DataBindingComponent _bindingComponent, View _root
        , TextView editTextView, TextView translateButton) {
        super(_bindingComponent, _root, 0);
        this.editTextView = editTextView;
        this.translateButton = translateButton;
    }

}
