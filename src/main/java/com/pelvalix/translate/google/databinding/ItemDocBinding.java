/*
 * Binding for a document row that holds one TextView, docText, set once in the constructor.
 * LOCAL_FIELD_COUNT and the count passed to ViewDataBinding are both 0, so no observable fields
 * are watched.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDocBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView docText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemDocBinding(DataBindingComponent _bindingComponent, View _root
        , TextView docText) {
        super(_bindingComponent, _root, 0);
        this.docText = docText;
    }

}
