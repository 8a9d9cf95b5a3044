package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the edit text view. The 0 passed to the base means no observable fields.
 */
public abstract class FragmentPdfTranslateBinding extends ViewDataBinding {
    public final TextView editTextView;

    public FragmentPdfTranslateBinding(DataBindingComponent _bindingComponent, View _root
        , TextView editTextView) {
        super(_bindingComponent, _root, 0);
        this.editTextView = editTextView;
    }

}
