package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 应用选择项的数据绑定类
 */
public abstract class ItemAppSelectorBinding extends ViewDataBinding {
    /**
     * Passes root, local field count and component unchanged to ViewDataBinding.
     */
    public ItemAppSelectorBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
