/*
 * Abstract binding base with no view fields; the component, root and observable field count go
 * unchanged to ViewDataBinding.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TranslateBottomLanguageItemViewBinding extends ViewDataBinding {
    public TranslateBottomLanguageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
