package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 离线模型项的数据绑定类
 */
public abstract class ItemOfflineModelBinding extends ViewDataBinding {
    /**
     * Passes all three arguments to ViewDataBinding unchanged, without checks.
     */
    public ItemOfflineModelBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
