/*
 * Holds fifteen typed views of a detection-result list item: timestamp, copy and expand controls,
 * original, translation, AI and scene sections with their text, loading text and a new tag. The
 * constructor stores each argument in the field of the same name and registers 0 observable
 * fields. A subclass finds the views and supplies them.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSmartDetectionResultBinding extends ViewDataBinding {

    /**
     * The 15 views are taken by position, and neighbours share types (aiText and extraContentText are
     * both TextViews), so a swapped argument compiles and binds the wrong view. Callers must
     * follow this parameter order, not the field order below.
     */
    public ItemSmartDetectionResultBinding(DataBindingComponent bindingComponent, View root,
                                LinearLayout timestampLayout, TextView timestampText, FrameLayout copyButtonContainer, ImageView copyButton, ImageView expandIndicator, LinearLayout originalSection, TextView originalText, LinearLayout translateSection, TextView translateText, LinearLayout aiSection, TextView aiText, TextView extraContentText, LinearLayout sceneSection, TextView loadingText, TextView newTag) {
        super(bindingComponent, root, 0);
        this.timestampLayout = timestampLayout;
        this.timestampText = timestampText;
        this.copyButtonContainer = copyButtonContainer;
        this.copyButton = copyButton;
        this.expandIndicator = expandIndicator;
        this.originalSection = originalSection;
        this.originalText = originalText;
        this.translateSection = translateSection;
        this.translateText = translateText;
        this.aiSection = aiSection;
        this.aiText = aiText;
        this.extraContentText = extraContentText;
        this.sceneSection = sceneSection;
        this.loadingText = loadingText;
        this.newTag = newTag;
    }

    /**
     * Fields are final and set once in the constructor, so a binding cannot be repointed at other
     * views.
     */
    public final LinearLayout timestampLayout;
    /**
     * A FrameLayout kept apart from copyButton, an ImageView; each comes from its own constructor
     * argument.
     */
    public final FrameLayout copyButtonContainer;
    public final ImageView copyButton;
    public final ImageView expandIndicator;
    public final LinearLayout originalSection;
    public final TextView originalText;
    public final LinearLayout translateSection;
    public final TextView translateText;
    public final LinearLayout aiSection;
    public final TextView aiText;
    public final TextView extraContentText;
    public final LinearLayout sceneSection;
    public final TextView loadingText;
    public final TextView newTag;
    /**
     * Declared last but taken second in the constructor; declaration order does not affect which
     * argument a field receives.
     */
    public final TextView timestampText;
}
