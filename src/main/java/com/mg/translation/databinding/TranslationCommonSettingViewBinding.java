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
public abstract class TranslationCommonSettingViewBinding extends ViewDataBinding {

    // 关闭按钮
    public final ImageView closeButton;

    // 翻译源布局
    public final LinearLayout translationSourceLayout;

    // 翻译源文本视图
    public final TextView translationSourceText;

    // 目标翻译布局
    public final LinearLayout translationToLayout;

    // 目标翻译文本视图
    public final TextView translationToText;

    // OCR布局
    public final LinearLayout ocrLayout;

    // OCR类型布局
    public final FrameLayout ocrTypeLayout;

    // 翻译布局
    public final LinearLayout translateLayout;

    // 翻译类型文本视图
    public final TextView translationTypeText;

    // 语气布局
    public final LinearLayout toneLayout;

    // 结果类型布局
    public final LinearLayout resultTypeLayout;

    // OCR类型文本视图
    public final TextView ocrTypeText;

    // 语气类型布局
    public final LinearLayout toneTypeLayout;

    // 语气类型文本视图
    public final TextView toneTypeText;

    // 结果类型文本视图
    public final TextView resultTypeText;

    /**
     * 构造函数，初始化绑定并保存各个子视图
     *
     * @param root 根视图
     * @param closeButton 关闭按钮
     * @param translationSourceLayout 翻译源布局
     * @param translationSourceText 翻译源文本视图
     * @param translationToLayout 目标翻译布局
     * @param translationToText 目标翻译文本视图
     * @param ocrLayout OCR布局
     * @param ocrTypeLayout OCR类型布局
     * @param translateLayout 翻译布局
     * @param translationTypeText 翻译类型文本视图
     * @param toneLayout 语气布局
     * @param resultTypeLayout 结果类型布局
     * @param ocrTypeText OCR类型文本视图
     * @param toneTypeLayout 语气类型布局
     * @param toneTypeText 语气类型文本视图
     * @param resultTypeText 结果类型文本视图
     */
    public TranslationCommonSettingViewBinding(DataBindingComponent bindingComponent, View root,
                                               ImageView closeButton,
                                               LinearLayout translationSourceLayout, TextView translationSourceText,
                                               LinearLayout translationToLayout, TextView translationToText,
                                               LinearLayout ocrLayout, FrameLayout ocrTypeLayout,
                                               LinearLayout translateLayout, TextView translationTypeText,
                                               LinearLayout toneLayout, LinearLayout resultTypeLayout,
                                               TextView ocrTypeText, LinearLayout toneTypeLayout,
                                               TextView toneTypeText, TextView resultTypeText) {
        // Every view reference is stored only after super returns. No argument is checked for
        // null, so a null argument leaves that field null.
        super(bindingComponent, root, 0);

        // Each final field is set exactly once, here, by a plain copy of its argument. The
        // parameter order is therefore the only thing that ties a view to its field.
        this.closeButton = closeButton;
        this.translationSourceLayout = translationSourceLayout;
        this.translationSourceText = translationSourceText;
        this.translationToLayout = translationToLayout;
        this.translationToText = translationToText;
        this.ocrLayout = ocrLayout;
        this.ocrTypeLayout = ocrTypeLayout;
        this.translateLayout = translateLayout;
        this.translationTypeText = translationTypeText;
        this.toneLayout = toneLayout;
        this.resultTypeLayout = resultTypeLayout;
        // ocrTypeText comes after resultTypeLayout in the parameter list, not next to
        // ocrTypeLayout. Callers must follow the list order, not the pairing of the names.
        this.ocrTypeText = ocrTypeText;
        this.toneTypeLayout = toneTypeLayout;
        this.toneTypeText = toneTypeText;
        this.resultTypeText = resultTypeText;
    }
}
