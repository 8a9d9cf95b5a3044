/*
 * Holds the sixteen views that each subclass must supply: header, language pickers with flags and
 * names, the list, the empty state, the text input and the voice buttons. Code typed against this
 * class works the same whichever subclass built it. Each subclass reads the views from its own
 * slot numbers and passes them to the one constructor below, which only stores them.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConversationV4Binding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelRecordingButton;

    @NonNull
    public final FrameLayout historyButton;

    @NonNull
    public final LinearLayout emptyStateContainer;

    @NonNull
    public final LinearLayout headerArea;

    @NonNull
    public final ImageView sourceFlagImage;

    @NonNull
    public final LinearLayout sourceLanguageLayout;

    @NonNull
    public final RecyclerView conversationRecyclerView;

    @NonNull
    public final TextView sourceLanguageName;

    @NonNull
    public final ImageView swapLanguageButton;

    @NonNull
    public final ImageView targetFlagImage;

    @NonNull
    public final LinearLayout targetLanguageLayout;

    @NonNull
    public final TextView targetLanguageName;

    @NonNull
    public final FrameLayout textInputWrapper;

    @NonNull
    public final ImageView voiceButton;

    @NonNull
    public final ImageView voiceRecordingButton;

    @NonNull
    public final FrameLayout voiceSettingsButton;

    /**
     * Parameters come in a different order from the field declarations: six buttons first, then
     * the containers, flags, layouts, list, input wrapper and names. Subclasses pass arguments by
     * position, so swapping two arguments of the same type, such as the two flag images, would
     * still compile but would bind the wrong view.
     */
    public FragmentConversationV4Binding(Object _bindingComponent, View _root,
        ImageView cancelRecordingButton, FrameLayout historyButton,
        ImageView swapLanguageButton, ImageView voiceButton, ImageView voiceRecordingButton,
        FrameLayout voiceSettingsButton, LinearLayout emptyStateContainer,
        LinearLayout headerArea, ImageView sourceFlagImage, ImageView targetFlagImage,
        LinearLayout sourceLanguageLayout, LinearLayout targetLanguageLayout,
        RecyclerView conversationRecyclerView, FrameLayout textInputWrapper,
        TextView sourceLanguageName, TextView targetLanguageName) {
        // The component is typed Object here. The 0 tells ViewDataBinding there are no observed
        // fields, which matches subclasses that return false from onFieldChange.
        super(_bindingComponent, _root, 0);
        this.cancelRecordingButton = cancelRecordingButton;
        this.historyButton = historyButton;
        this.swapLanguageButton = swapLanguageButton;
        this.voiceButton = voiceButton;
        this.voiceRecordingButton = voiceRecordingButton;
        this.voiceSettingsButton = voiceSettingsButton;
        this.emptyStateContainer = emptyStateContainer;
        this.headerArea = headerArea;
        this.sourceFlagImage = sourceFlagImage;
        this.targetFlagImage = targetFlagImage;
        this.sourceLanguageLayout = sourceLanguageLayout;
        this.targetLanguageLayout = targetLanguageLayout;
        this.conversationRecyclerView = conversationRecyclerView;
        this.textInputWrapper = textInputWrapper;
        this.sourceLanguageName = sourceLanguageName;
        this.targetLanguageName = targetLanguageName;
    }

}
