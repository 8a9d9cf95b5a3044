/*
 * Adds nothing to ViewDataBinding: the constructor forwards the component, root view and local
 * field count unchanged.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 离线模型项的数据绑定类
 */
public abstract class ItemOfflineModelBinding extends ViewDataBinding {
    public ItemOfflineModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
