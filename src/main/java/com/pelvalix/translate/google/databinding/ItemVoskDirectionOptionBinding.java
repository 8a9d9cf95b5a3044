/*
 * Binding for a direction option row: a radio ImageView and two TextViews for language and status,
 * stored as final fields by the constructor.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVoskDirectionOptionBinding extends ViewDataBinding {
    public final ImageView ivRadio;
    public final TextView tvLanguage;
    public final TextView tvStatus;

    public ItemVoskDirectionOptionBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivRadio, TextView tvLanguage, TextView tvStatus) {
        // The count passed to ViewDataBinding is 0, so no observable local fields are watched.
        super(_bindingComponent, _root, 0);
        this.ivRadio = ivRadio;
        this.tvLanguage = tvLanguage;
        this.tvStatus = tvStatus;
    }

}
