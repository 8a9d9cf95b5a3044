/*
 * Holds references to the reading-settings panel views: a settings container, a close button,
 * layout and text view pairs for source language, target language, translation type and style,
 * plus a separate translate layout. The constructor takes the root view first and the
 * DataBindingComponent last, then passes the component first to ViewDataBinding. Every view
 * argument is stored unchanged in a public final field, and no observable fields are registered.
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
 *
 * <p>由 DataBinding 自动生成的绑定基类。</p>
 */
public abstract class TranslationReadingSettingViewBinding extends ViewDataBinding {

    // 关闭按钮
    public final ImageView closeButton;

    // 翻译源布局
    public final LinearLayout translationSourceLayout;

    // 设置窗口容器
    public final FrameLayout settingsContainer;

    // 翻译目标布局
    public final LinearLayout translationToLayout;

    // 翻译目标文本视图
    public final TextView translationToText;

    // 翻译布局
    public final LinearLayout translateLayout;

    // 翻译类型布局
    public final LinearLayout translationTypeLayout;

    // 翻译源文本视图
    public final TextView translationSourceText;

    // 样式布局
    public final LinearLayout styleLayout;

    // 样式文本视图
    public final TextView styleText;

    // 翻译类型文本视图
    public final TextView translationTypeText;


    /**
     * 构造函数，初始化绑定并保存各个子视图
     */
    public TranslationReadingSettingViewBinding(View root, FrameLayout settingsContainer,
                                                ImageView closeButton, LinearLayout translationSourceLayout,
                                                LinearLayout translationToLayout, LinearLayout translateLayout,
                                                LinearLayout translationTypeLayout, LinearLayout styleLayout,
                                                TextView translationToText, TextView translationSourceText,
                                                TextView styleText, TextView translationTypeText,
                                                DataBindingComponent bindingComponent) {
        // A local field count of 0: no observable objects are tracked by this binding.
        super(bindingComponent, root, 0);

        // There are five LinearLayout and four TextView parameters side by side, so swapping two
        // of the same type in a call compiles and silently stores the wrong view; each field takes
        // only the parameter with its own name.
        this.closeButton = closeButton;
        this.translationSourceLayout = translationSourceLayout;
        this.settingsContainer = settingsContainer;
        this.translationToLayout = translationToLayout;
        this.translationToText = translationToText;
        this.translateLayout = translateLayout;
        this.translationTypeLayout = translationTypeLayout;
        this.translationSourceText = translationSourceText;
        this.styleLayout = styleLayout;
        this.styleText = styleText;
        this.translationTypeText = translationTypeText;
    }
}
