/*
 * Base for a layout binding with no view fields or variables; it forwards the component, root and
 * observable field count to ViewDataBinding.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupCopyShareBinding extends ViewDataBinding {

    public PopupCopyShareBinding(Object _bindingComponent, View root_, int localFieldCount) {
        super(_bindingComponent, root_, localFieldCount);
    }

}
