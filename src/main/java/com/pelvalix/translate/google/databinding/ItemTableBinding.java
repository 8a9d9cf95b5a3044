package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 表格项的数据绑定类
 */
public abstract class ItemTableBinding extends ViewDataBinding {
    /**
     * Passes root, field count and component to ViewDataBinding unchanged.
     */
    public ItemTableBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
