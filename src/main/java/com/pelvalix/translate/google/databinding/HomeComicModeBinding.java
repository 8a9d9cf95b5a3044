/*
 * Holds seven LinearLayout fields and two TextView fields, each set once by the constructor for a
 * subclass that takes them from an inflated layout. The field declaration order differs from the
 * constructor parameter order, so callers must match arguments by their position in the parameter
 * list.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeComicModeBinding extends ViewDataBinding {

    public final LinearLayout ocrEngineOption;
    public final LinearLayout ocrEngineOptionContainer;
    public final LinearLayout textDirectionAuto;
    public final LinearLayout textDirectionHorizontal;
    public final LinearLayout textDirectionRtl;
    public final LinearLayout textDirectionVertical;
    public final LinearLayout translationEngineOption;
    public final TextView tvOcrEngineValue;
    public final TextView tvTranslationEngineValue;

    /**
     * The four text-direction views come in the order auto, vertical, horizontal, rtl, after the
     * container and before the engine options.
     */
    public HomeComicModeBinding(DataBindingComponent component, View root, LinearLayout ocrEngineOptionContainer, LinearLayout textDirectionAuto, LinearLayout textDirectionVertical, LinearLayout textDirectionHorizontal, LinearLayout textDirectionRtl, LinearLayout ocrEngineOption, LinearLayout translationEngineOption, TextView tvOcrEngineValue, TextView tvTranslationEngineValue) {
        // 0 local fields, so nothing observable is tracked and the subclass has no field changes
        // to handle.
        super(component, root, 0);
        this.ocrEngineOptionContainer = ocrEngineOptionContainer;
        this.textDirectionAuto = textDirectionAuto;
        this.textDirectionVertical = textDirectionVertical;
        this.textDirectionHorizontal = textDirectionHorizontal;
        this.textDirectionRtl = textDirectionRtl;
        this.ocrEngineOption = ocrEngineOption;
        this.translationEngineOption = translationEngineOption;
        this.tvOcrEngineValue = tvOcrEngineValue;
        this.tvTranslationEngineValue = tvTranslationEngineValue;
    }
}
