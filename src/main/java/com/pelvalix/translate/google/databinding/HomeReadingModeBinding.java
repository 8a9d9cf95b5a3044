/*
 * Holds thirteen public final views, each assigned once by the constructor, which a subclass calls
 * with views taken from an inflated layout. The constructor stores each argument without checks.
 * It passes a local field count of 0 to ViewDataBinding, so no observable data is tracked.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeReadingModeBinding extends ViewDataBinding {

    public final ImageView guidePhoneContent;
    /**
     * Declared as a plain View, unlike the other guide views, so callers that need a specific
     * subclass must cast.
     */
    public final View guidePhoneFrame;
    public final LinearLayout guideFloatBall;
    public final LinearLayout guideHighlightLine;
    public final LinearLayout guideMagnifier;
    public final LinearLayout guideTranslationResult;
    public final FrameLayout readingGuideContainer;
    public final LinearLayout styleBroadcastOption;
    public final ImageView styleBroadcastRadio;
    public final LinearLayout styleOrdinaryOption;
    public final ImageView styleOrdinaryRadio;
    public final ImageView styleSimpleRadio;
    public final TextView tvReadingTranslateEngine;

    /**
     * The parameter order, not the field declaration order, decides which argument lands in which
     * field, and the subclass relies on this order when passing slots.
     */
    public HomeReadingModeBinding(DataBindingComponent component, View root, FrameLayout readingGuideContainer, View guidePhoneFrame, ImageView guidePhoneContent, LinearLayout guideHighlightLine, LinearLayout guideFloatBall, LinearLayout guideMagnifier, LinearLayout guideTranslationResult, ImageView styleSimpleRadio, LinearLayout styleOrdinaryOption, ImageView styleOrdinaryRadio, LinearLayout styleBroadcastOption, ImageView styleBroadcastRadio, TextView tvReadingTranslateEngine) {
        super(component, root, 0);
        this.readingGuideContainer = readingGuideContainer;
        this.guidePhoneFrame = guidePhoneFrame;
        this.guidePhoneContent = guidePhoneContent;
        this.guideHighlightLine = guideHighlightLine;
        this.guideFloatBall = guideFloatBall;
        this.guideMagnifier = guideMagnifier;
        this.guideTranslationResult = guideTranslationResult;
        this.styleSimpleRadio = styleSimpleRadio;
        this.styleOrdinaryOption = styleOrdinaryOption;
        this.styleOrdinaryRadio = styleOrdinaryRadio;
        this.styleBroadcastOption = styleBroadcastOption;
        this.styleBroadcastRadio = styleBroadcastRadio;
        this.tvReadingTranslateEngine = tvReadingTranslateEngine;
    }

}
