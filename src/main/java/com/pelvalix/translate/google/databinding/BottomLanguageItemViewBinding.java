/*
 * Abstract binding with no view fields; its constructor only forwards the component, the root view
 * and the observable field count to ViewDataBinding.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomLanguageItemViewBinding extends ViewDataBinding {

    public BottomLanguageItemViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
