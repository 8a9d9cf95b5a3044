/*
 * Abstract holder for a story result panel's views as public final fields, filled once by
 * StoryResultViewV2BindingImpl from its mapped slots. No observable fields are registered. Several
 * names do not match the ids that fill them; the affected fields note their source.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoryResultViewV2Binding extends ViewDataBinding {
    public final LinearLayout storyRoot;
    public final TextView storyTitleText;
    /**
     * Filled from slot 2, id story_ai_icon.
     */
    public final ImageView storyIcon;
    public final ScrollView contentScroll;
    public final ImageView copyButton;
    /**
     * Filled from slot 9, id story_divider_1.
     */
    public final View dividerTop;
    /**
     * Filled from slot 1, id story_drag_handle.
     */
    public final View dividerBottom;
    public final LinearLayout originalSection;
    public final LinearLayout translateSection;
    public final TextView translateText;
    /**
     * Filled from slot 12, id story_ai_section, typed only as View.
     */
    public final View aiDivider;
    public final FrameLayout loadingContainer;
    /**
     * Filled from slot 15, id story_progress_bar, cast to ImageView.
     */
    public final ImageView progressIcon;
    public final TextView statusText;
    public final LinearLayout bottomBar;
    public final TextView speakButton;

    public StoryResultViewV2Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout storyRoot,
        TextView storyTitleText, ImageView storyIcon, ScrollView contentScroll, ImageView copyButton,
        View dividerTop, View dividerBottom, LinearLayout originalSection,
        LinearLayout translateSection, TextView translateText, View aiDivider,
        FrameLayout loadingContainer, ImageView progressIcon, TextView statusText,
        LinearLayout bottomBar, TextView speakButton) {
        super(_bindingComponent, _root, 0);
        this.storyRoot = storyRoot;
        this.storyTitleText = storyTitleText;
        this.storyIcon = storyIcon;
        this.contentScroll = contentScroll;
        this.copyButton = copyButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.originalSection = originalSection;
        this.translateSection = translateSection;
        this.translateText = translateText;
        this.aiDivider = aiDivider;
        this.loadingContainer = loadingContainer;
        this.progressIcon = progressIcon;
        this.statusText = statusText;
        this.bottomBar = bottomBar;
        this.speakButton = speakButton;
    }
}
