/*
 * Declares the translation history row binding. It has fifteen final view fields (ImageViews,
 * TextViews, FrameLayouts, a ConstraintLayout and a plain View), each assigned once in the
 * constructor, and a static inflate() that builds R.layout.item_translation_history through
 * DataBindingUtil. The constructor passes a local field count of 0, matching LOCAL_FIELD_COUNT, so
 * no observable fields are watched.
 */
package com.pelvalix.translate.google.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTranslationHistoryBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView fileTypeIcon;
    public final ImageView favoriteButton;
    public final FrameLayout fileTypeContainer;
    public final TextView fileTypeText;
    public final FrameLayout deleteLayout;
    public final ImageView shareButton;
    public final TextView fileNameText;
    public final TextView timeText;
    public final TextView subtitleView;
    public final TextView aiLabelView;
    public final FrameLayout rowBackground;
    public final ConstraintLayout contentLayout;
    public final ImageView moreButton;
    public final View groupDivider;
    public final FrameLayout paddingContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments are positional, and four are ImageViews, five TextViews and four FrameLayouts, so
     * swapping two of the same type compiles and wires the wrong view.
     */
    public ItemTranslationHistoryBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView fileTypeIcon, ImageView favoriteButton, FrameLayout fileTypeContainer
        , TextView fileTypeText, FrameLayout deleteLayout, ImageView shareButton
        , TextView fileNameText, TextView timeText, TextView subtitleView, TextView aiLabelView, FrameLayout rowBackground, ConstraintLayout contentLayout, ImageView moreButton, View groupDivider, FrameLayout paddingContainer) {
        super(_bindingComponent, _root, 0);
        this.fileTypeIcon = fileTypeIcon;
        this.favoriteButton = favoriteButton;
        this.fileTypeContainer = fileTypeContainer;
        this.fileTypeText = fileTypeText;
        this.deleteLayout = deleteLayout;
        this.shareButton = shareButton;
        this.fileNameText = fileNameText;
        this.timeText = timeText;
        this.subtitleView = subtitleView;
        this.aiLabelView = aiLabelView;
        this.rowBackground = rowBackground;
        this.contentLayout = contentLayout;
        this.moreButton = moreButton;
        this.groupDivider = groupDivider;
        this.paddingContainer = paddingContainer;
    }

  public static ItemTranslationHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to this type on return, so a layout bound to an unrelated binding
    // class throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_translation_history, root, attachToRoot);
  }
}
