/*
 * Abstract binding base with no view fields; it passes the component, root and observable field
 * count straight to ViewDataBinding.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextOverlayItemBinding extends ViewDataBinding {
    public TextOverlayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
