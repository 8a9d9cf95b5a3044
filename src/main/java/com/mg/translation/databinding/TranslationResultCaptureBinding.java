package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.floatview.FullTranslationView;

/**
 * <p>由 DataBinding 自动生成的绑定基类。</p>
 */
public abstract class TranslationResultCaptureBinding extends ViewDataBinding {

    // 关闭按钮
    public final ImageView closeButton;

    // 复制按钮
    public final ImageView copyButton;

    // 分隔视图
    public final View dividerView;

    // 分享按钮
    public final ImageView shareButton;

    // 全屏翻译视图
    public final FullTranslationView fullTranslationView;

    // 内容布局
    public final RelativeLayout contentLayout;

    // 朗读按钮
    public final ImageView speakButton;

    // 截取按钮
    public final ImageView captureButton;

    // 保存按钮
    public final ImageView saveButton;

    // 状态文本
    public final TextView statusText;

    /**
     * 构造函数，初始化绑定并保存各个子视图
     *
     * @param root 根视图
     * @param closeButton 关闭按钮
     * @param copyButton 复制按钮
     * @param dividerView 分隔视图
     * @param shareButton 分享按钮
     * @param fullTranslationView 全屏翻译视图
     * @param contentLayout 内容布局
     * @param speakButton 朗读按钮
     * @param captureButton 截取按钮
     * @param saveButton 保存按钮
     * @param statusText 状态文本
     */
    public TranslationResultCaptureBinding(DataBindingComponent bindingComponent, View root,
                                           ImageView closeButton, ImageView copyButton,
                                           View dividerView, ImageView shareButton,
                                           FullTranslationView fullTranslationView, RelativeLayout contentLayout,
                                           ImageView speakButton, ImageView captureButton,
                                           ImageView saveButton, TextView statusText) {
        // Every view is stored only after super returns. No argument is checked, so a null one
        // leaves its field null.
        super(bindingComponent, root, 0);

        // Each final field is assigned exactly once, here. The parameter order alone decides which
        // view lands in which field.
        this.closeButton = closeButton;
        this.copyButton = copyButton;
        // dividerView is typed as plain View, so any view subclass is accepted for it.
        this.dividerView = dividerView;
        this.shareButton = shareButton;
        this.fullTranslationView = fullTranslationView;
        this.contentLayout = contentLayout;
        // speakButton, captureButton and saveButton are adjacent ImageViews, as are closeButton
        // and copyButton. Swapping any of them still compiles.
        this.speakButton = speakButton;
        this.captureButton = captureButton;
        this.saveButton = saveButton;
        this.statusText = statusText;
    }
}
