/*
 * Declares ten public final view fields that a subclass fills once through the constructor and
 * that callers then read directly. The constructor only stores each argument, with no lookup or
 * null check, so a field holds whatever the subclass passed, null included.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeAreaModeBinding extends ViewDataBinding {

    public final FrameLayout areaGuideContainer;
    public final ImageView guidePhoneFrame;
    public final FrameLayout guidePhoneContent;
    public final LinearLayout areaSelectionRect;
    public final LinearLayout areaGuideFloatBallContainer;
    /**
     * Typed as a plain View, so any view kind fits here, and callers needing a specific subclass
     * must cast.
     */
    public final View areaGuideCrossArrow;
    public final LinearLayout areaGuideFloatBall;
    public final FrameLayout areaOcrEngineSettings;
    public final TextView tvAreaOcrEngine;
    public final TextView tvAreaTranslateEngine;

    public HomeAreaModeBinding(DataBindingComponent component, View root, FrameLayout areaGuideContainer, ImageView guidePhoneFrame, FrameLayout guidePhoneContent, LinearLayout areaSelectionRect, LinearLayout areaGuideFloatBallContainer, View areaGuideCrossArrow, LinearLayout areaGuideFloatBall, FrameLayout areaOcrEngineSettings, TextView tvAreaOcrEngine, TextView tvAreaTranslateEngine) {
        // A local field count of 0: no observable objects are watched, so no field change reaches
        // this binding.
        super(component, root, 0);
        this.areaGuideContainer = areaGuideContainer;
        this.guidePhoneFrame = guidePhoneFrame;
        this.guidePhoneContent = guidePhoneContent;
        this.areaSelectionRect = areaSelectionRect;
        this.areaGuideFloatBallContainer = areaGuideFloatBallContainer;
        this.areaGuideCrossArrow = areaGuideCrossArrow;
        this.areaGuideFloatBall = areaGuideFloatBall;
        this.areaOcrEngineSettings = areaOcrEngineSettings;
        this.tvAreaOcrEngine = tvAreaOcrEngine;
        this.tvAreaTranslateEngine = tvAreaTranslateEngine;
    }
}
