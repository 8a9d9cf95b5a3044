package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The caller supplies the local field count instead of a fixed 0.
 */
public abstract class PopupCopyShareBinding extends ViewDataBinding {

    public PopupCopyShareBinding(View root_, int localFieldCount, Object _bindingComponent) {
        super(root_, localFieldCount, _bindingComponent);
    }

}
