/*
 * Base binding for a dialog that asks the user to select an app, exposing its title and message
 * text views, the select button row and the cancel button container. The constructor stores the
 * four views in final fields and registers no observable fields.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * <p>由 DataBinding 自动生成的绑定基类。</p>
 */
public abstract class TranslationNeedSelectAppDialogBinding extends ViewDataBinding {

    // 对话框标题文本视图
    public final TextView dialogTitleText;

    // 对话框消息文本视图
    public final TextView dialogMessageText;

    // 选择按钮
    public final LinearLayout selectButton;

    // 取消按钮容器
    public final FrameLayout cancelButtonContainer;


    /**
     * 构造函数，初始化绑定并保存各个子视图
     *
     * @param root 根视图
     * @param dialogTitleText 对话框标题文本视图
     * @param dialogMessageText 对话框消息文本视图
     * @param selectButton 选择按钮
     * @param cancelButtonContainer 取消按钮容器
     */
    public TranslationNeedSelectAppDialogBinding(DataBindingComponent bindingComponent, View root,
                                                 TextView dialogTitleText, TextView dialogMessageText,
                                                 LinearLayout selectButton, FrameLayout cancelButtonContainer) {
        // Passing 0 means ViewDataBinding sets up no listeners for observable local fields.
        super(bindingComponent, root, 0);

        // Stored as given; a null argument becomes a null field.
        this.dialogTitleText = dialogTitleText;
        this.dialogMessageText = dialogMessageText;
        this.selectButton = selectButton;
        this.cancelButtonContainer = cancelButtonContainer;
    }
}
