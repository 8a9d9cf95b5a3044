package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextOverlayItemBinding extends ViewDataBinding {
    /**
     * Unlike most sibling bindings, the local field count is passed through rather than fixed at
     * 0.
     */
    public TextOverlayItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
