package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TranslateBottomLanguageItemViewBinding extends ViewDataBinding {
    /**
     * The local field count comes from the caller here instead of being fixed at 0.
     */
    public TranslateBottomLanguageItemViewBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
