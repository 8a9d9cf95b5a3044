/*
 * Abstract binding base that holds one text view, contentText, as a public final field. With no
 * observable fields it passes 0 to ViewDataBinding.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPdfTranslateBinding extends ViewDataBinding {
    public final TextView contentText;

    public FragmentPdfTranslateBinding(DataBindingComponent _bindingComponent, View _root
        , TextView contentText) {
        super(_bindingComponent, _root, 0);
        this.contentText = contentText;
    }

}
