package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Unlike most bindings here, the caller chooses the local field count.
 */
public abstract class PopDialogBinding extends ViewDataBinding {

    public PopDialogBinding(View root_, int localFieldCount, Object _bindingComponent) {
        super(root_, localFieldCount, _bindingComponent);
    }

}
