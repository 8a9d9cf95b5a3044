package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no view fields, so callers see only base-class members.
 */
public abstract class BottomLanguageItemViewBinding extends ViewDataBinding {

    public BottomLanguageItemViewBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
