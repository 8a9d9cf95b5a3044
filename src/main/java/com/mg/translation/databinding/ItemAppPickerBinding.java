/*
 * Abstract binding with no view fields that passes the component, root and local field count
 * through unchanged to ViewDataBinding.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAppPickerBinding extends ViewDataBinding {

    public ItemAppPickerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
