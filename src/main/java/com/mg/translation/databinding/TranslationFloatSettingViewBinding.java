/*
 * Base binding for the floating-button settings panel, holding nine views: the close button,
 * layout and text view pairs for the click, double-click and long-press types, and two container
 * layouts. The constructor stores every argument unchanged in a public final field and registers
 * no observable fields. The subclass decides which layout view goes to which parameter, so the
 * parameter order here is the contract it must follow.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * <p>由 DataBinding 自动生成的绑定基类。</p>
 */
public abstract class TranslationFloatSettingViewBinding extends ViewDataBinding {

    // 点击类型布局
    public final LinearLayout clickTypeLayout;

    // 点击类型文本视图
    public final TextView clickTypeText;

    // 关闭按钮
    public final ImageView closeButton;

    // 双击类型布局
    public final LinearLayout doubleClickTypeLayout;

    // 双击类型文本视图
    public final TextView doubleClickTypeText;

    // 长按类型布局
    public final LinearLayout longClickTypeLayout;

    // 长按类型文本视图
    public final TextView longClickTypeText;

    // 根布局
    public final LinearLayout rootLayoutContainer;

    // 设置窗口容器
    public final FrameLayout settingsContainer;

    /**
     * 构造函数，初始化绑定并保存各个子视图
     *
     * @param bindingComponent 数据绑定组件
     * @param root 根视图
     * @param clickTypeLayout 点击类型布局
     * @param clickTypeText 点击类型文本视图
     * @param closeButton 关闭按钮
     * @param doubleClickTypeLayout 双击类型布局
     * @param doubleClickTypeText 双击类型文本视图
     * @param longClickTypeLayout 长按类型布局
     * @param longClickTypeText 长按类型文本视图
     * @param rootLayoutContainer 根布局
     * @param settingsContainer 设置窗口容器
     */
    public TranslationFloatSettingViewBinding(DataBindingComponent bindingComponent, View root,
                                              LinearLayout clickTypeLayout, TextView clickTypeText,
                                              ImageView closeButton, LinearLayout doubleClickTypeLayout,
                                              TextView doubleClickTypeText, LinearLayout longClickTypeLayout,
                                              TextView longClickTypeText, LinearLayout rootLayoutContainer,
                                              FrameLayout settingsContainer) {
        // A local field count of 0 means no observable objects are tracked, so nothing here is
        // registered for change notifications.
        super(bindingComponent, root, 0);

        // Fields are assigned straight from the parameters; there are four LinearLayout and three
        // TextView parameters, so swapping two arguments of the same type in a call would compile
        // but bind the wrong view.
        this.clickTypeLayout = clickTypeLayout;
        this.clickTypeText = clickTypeText;
        this.closeButton = closeButton;
        this.doubleClickTypeLayout = doubleClickTypeLayout;
        this.doubleClickTypeText = doubleClickTypeText;
        this.longClickTypeLayout = longClickTypeLayout;
        this.longClickTypeText = longClickTypeText;
        // Which views fill rootLayoutContainer and settingsContainer depends only on the argument
        // order the caller uses.
        this.rootLayoutContainer = rootLayoutContainer;
        this.settingsContainer = settingsContainer;
    }
}
