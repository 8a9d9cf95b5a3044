/*
 * Abstract binding base without view fields; it forwards the component, root and observable field
 * count unchanged to ViewDataBinding.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TranslationCloseViewBinding extends ViewDataBinding {
    public TranslationCloseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
