/*
 * Base binding for the capture translation result screen, holding twenty views: a RelativeLayout
 * root, a FullTranslationView overlay, copy, export, play, close and settings controls, a tips
 * text view, and a scrollable tools panel with its dim view, content and menu button. The
 * constructor stores each argument in a public final field without checks and tells
 * ViewDataBinding there are no observable fields, so nothing here reacts to data changes.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.floatview.FullTranslationView;

/**
 * <p>由 DataBinding 自动生成的绑定基类。</p>
 */
public abstract class TranslationResultCaptureBinding extends ViewDataBinding {

    public final LinearLayout closeLayout;

    public final ImageView copySourceBtn;

    public final LinearLayout copySourceLayout;

    public final ImageView copyTranslateBtn;

    public final LinearLayout copyTranslateLayout;

    public final View endview;

    public final ImageView exportBtn;

    public final LinearLayout exportLayout;

    /**
     * Typed as FullTranslationView from this module rather than a platform widget, so callers can
     * use its own methods without casting.
     */
    public final FullTranslationView overlay;

    public final LinearLayout playLayout;

    public final RelativeLayout rootLayout;

    public final ImageView settingBtn;

    public final ImageView settingCloseBtn;

    public final ImageView settingPlay;

    public final LinearLayout settingsLayout;

    public final TextView tipsView;

    public final LinearLayout toolsContent;

    public final View toolsDim;

    public final ImageView toolsMenuButton;

    public final ScrollView toolsPanel;

    /**
     * The twenty view parameters after root are sorted by name, and several share a type (seven
     * ImageView, seven LinearLayout, two View), so arguments swapped within a type compile but
     * store the wrong view.
     */
    public TranslationResultCaptureBinding(DataBindingComponent bindingComponent, View root, LinearLayout closeLayout, ImageView copySourceBtn, LinearLayout copySourceLayout, ImageView copyTranslateBtn, LinearLayout copyTranslateLayout, View endview, ImageView exportBtn, LinearLayout exportLayout, FullTranslationView overlay, LinearLayout playLayout, RelativeLayout rootLayout, ImageView settingBtn, ImageView settingCloseBtn, ImageView settingPlay, LinearLayout settingsLayout, TextView tipsView, LinearLayout toolsContent, View toolsDim, ImageView toolsMenuButton, ScrollView toolsPanel) {
        // A local field count of 0, so ViewDataBinding creates no change listeners for this
        // binding.
        super(bindingComponent, root, 0);
        // Each argument is copied as is; a null from the caller becomes a null field.
        this.closeLayout = closeLayout;
        this.copySourceBtn = copySourceBtn;
        this.copySourceLayout = copySourceLayout;
        this.copyTranslateBtn = copyTranslateBtn;
        this.copyTranslateLayout = copyTranslateLayout;
        this.endview = endview;
        this.exportBtn = exportBtn;
        this.exportLayout = exportLayout;
        this.overlay = overlay;
        this.playLayout = playLayout;
        this.rootLayout = rootLayout;
        this.settingBtn = settingBtn;
        this.settingCloseBtn = settingCloseBtn;
        this.settingPlay = settingPlay;
        this.settingsLayout = settingsLayout;
        this.tipsView = tipsView;
        this.toolsContent = toolsContent;
        this.toolsDim = toolsDim;
        this.toolsMenuButton = toolsMenuButton;
        this.toolsPanel = toolsPanel;
    }
}
