/*
 * Holds direct references to the views of the common translation settings panel: a content frame,
 * a dialog view, a close button and six layout and text view pairs for source language, target
 * language, OCR type, translation type, tone and result type. The constructor copies each argument
 * into a public final field and registers no observable fields with ViewDataBinding, so the class
 * only carries view references.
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
public abstract class TranslationCommonSettingViewBinding extends ViewDataBinding {
    /**
     * Each field holds whatever the constructor received, including null, with no check.
     */
    public final FrameLayout contentLayout;
    public final View dialogLayout;
    public final ImageView closeButton;
    public final LinearLayout translationSourceLayout;
    public final TextView translationSourceText;
    public final LinearLayout translationToLayout;
    public final TextView translationToText;
    public final LinearLayout ocrTypeLayout;
    public final TextView ocrTypeText;
    public final LinearLayout translateLayout;
    public final TextView translationTypeText;
    public final LinearLayout toneTypeLayout;
    public final TextView toneTypeText;
    public final LinearLayout resultTypeLayout;
    public final TextView resultTypeText;

    public TranslationCommonSettingViewBinding(DataBindingComponent bindingComponent, View root, FrameLayout contentLayout, View dialogLayout, ImageView closeButton, LinearLayout translationSourceLayout, TextView translationSourceText, LinearLayout translationToLayout, TextView translationToText, LinearLayout ocrTypeLayout, TextView ocrTypeText, LinearLayout translateLayout, TextView translationTypeText, LinearLayout toneTypeLayout, TextView toneTypeText, LinearLayout resultTypeLayout, TextView resultTypeText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no change
        // listeners are created for it.
        super(bindingComponent, root, 0);
        // Assignments follow the parameter order, so a caller must pass views positionally in
        // exactly that order; two views of the same type swapped in the call would compile and
        // bind the wrong view.
        this.contentLayout = contentLayout;
        this.dialogLayout = dialogLayout;
        this.closeButton = closeButton;
        this.translationSourceLayout = translationSourceLayout;
        this.translationSourceText = translationSourceText;
        this.translationToLayout = translationToLayout;
        this.translationToText = translationToText;
        this.ocrTypeLayout = ocrTypeLayout;
        this.ocrTypeText = ocrTypeText;
        this.translateLayout = translateLayout;
        this.translationTypeText = translationTypeText;
        this.toneTypeLayout = toneTypeLayout;
        this.toneTypeText = toneTypeText;
        this.resultTypeLayout = resultTypeLayout;
        this.resultTypeText = resultTypeText;
    }
}
