/*
 * Holds the mode-select dialog's root FrameLayout and registers zero observed fields with
 * ViewDataBinding; the Impl subclass finds the views and supplies the root.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 模式选择对话框布局 DataBinding 绑定类
 */
@SuppressWarnings("unchecked")
public abstract class ViewModeSelectDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout root;

    public ViewModeSelectDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View rootView, android.widget.FrameLayout root) {
        super(bindingComponent, rootView, 0);
        this.root = root;
    }
}
