/*
 * Holds twenty-six public final views that the constructor assigns once, for a subclass that pulls
 * them from an inflated layout. Each field's type comes from its declared parameter, not from what
 * its name suggests: for example, tvAppName is an ImageView and ivAppIcon is a LinearLayout.
 * Passing 0 to ViewDataBinding registers no observable fields.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeStoryModeBinding extends ViewDataBinding {

    /**
     * aiEngineOption is a TextView while translationEngineOption is an ImageView. Both are final,
     * so each is set once and never reassigned.
     */
    public final TextView aiEngineOption;
    public final LinearLayout btnChangeApp;
    public final TextView btnSelectApp;
    public final LinearLayout ivAppIcon;
    public final LinearLayout sceneModePreview;
    public final LinearLayout storyAppSelector;
    public final TextView storyVipCard;
    public final TextView storyVipIconContainer;
    public final TextView storyVipIcon;
    public final TextView tabSceneMode;
    public final LinearLayout tabTextMode;
    public final TextView textModePreview;
    public final ImageView translationEngineOption;
    public final LinearLayout triggerManualOption;
    public final LinearLayout triggerManualRadio;
    /**
     * triggerPollingOption, like triggerSmartOption, is an ImageView, while the matching radio
     * fields are LinearLayouts.
     */
    public final ImageView triggerPollingOption;
    public final LinearLayout triggerPollingRadio;
    public final ImageView triggerSmartOption;
    public final LinearLayout triggerSmartRadio;
    public final TextView tvAiEngineValue;
    public final ImageView tvAppName;
    public final LinearLayout tvAppStatus;
    public final TextView tvStoryVipBadge;
    public final TextView tvStoryVipDesc;
    public final TextView tvStoryVipTitle;
    public final TextView tvTranslationEngineValue;

    /**
     * The argument order is the contract with the subclass, which passes slots 1 to 26 in this
     * order. Reordering parameters here without changing that call would put views in the wrong
     * fields or fail a cast.
     */
    public HomeStoryModeBinding(DataBindingComponent component, View root, LinearLayout storyAppSelector, TextView btnSelectApp, LinearLayout ivAppIcon, ImageView tvAppName, LinearLayout tvAppStatus, LinearLayout btnChangeApp, LinearLayout tabTextMode, TextView tabSceneMode, TextView textModePreview, LinearLayout sceneModePreview, LinearLayout triggerManualOption, LinearLayout triggerManualRadio, ImageView triggerSmartOption, LinearLayout triggerSmartRadio, ImageView triggerPollingOption, LinearLayout triggerPollingRadio, ImageView translationEngineOption, TextView tvTranslationEngineValue, TextView aiEngineOption, TextView tvAiEngineValue, TextView storyVipCard, TextView storyVipIconContainer, TextView storyVipIcon, TextView tvStoryVipTitle, TextView tvStoryVipBadge, TextView tvStoryVipDesc) {
        // A local field count of 0 leaves nothing for a subclass's onFieldChange to react to.
        super(component, root, 0);
        this.storyAppSelector = storyAppSelector;
        this.btnSelectApp = btnSelectApp;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
        this.tvAppStatus = tvAppStatus;
        this.btnChangeApp = btnChangeApp;
        this.tabTextMode = tabTextMode;
        this.tabSceneMode = tabSceneMode;
        this.textModePreview = textModePreview;
        this.sceneModePreview = sceneModePreview;
        this.triggerManualOption = triggerManualOption;
        this.triggerManualRadio = triggerManualRadio;
        this.triggerSmartOption = triggerSmartOption;
        this.triggerSmartRadio = triggerSmartRadio;
        this.triggerPollingOption = triggerPollingOption;
        this.triggerPollingRadio = triggerPollingRadio;
        this.translationEngineOption = translationEngineOption;
        this.tvTranslationEngineValue = tvTranslationEngineValue;
        this.aiEngineOption = aiEngineOption;
        this.tvAiEngineValue = tvAiEngineValue;
        this.storyVipCard = storyVipCard;
        this.storyVipIconContainer = storyVipIconContainer;
        this.storyVipIcon = storyVipIcon;
        this.tvStoryVipTitle = tvStoryVipTitle;
        this.tvStoryVipBadge = tvStoryVipBadge;
        this.tvStoryVipDesc = tvStoryVipDesc;
    }
}
