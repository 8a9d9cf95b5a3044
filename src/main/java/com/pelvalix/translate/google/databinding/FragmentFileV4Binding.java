/*
 * Holds the views of a screen that exists in several layout variants, as 31 final fields that the
 * constructor sets once, so callers can use one type whichever variant was inflated. Subclasses
 * look up their own layout's views and pass them in by position. A variant that lacks a view
 * passes null, so fields such as languageBar or toolsPanel must be null-checked before use. A
 * field's name need not match the layout id that fills it.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LanguageSelectorBinding;

public abstract class FragmentFileV4Binding extends ViewDataBinding {

    /**
     * FragmentFileV4BindingLandImpl passes null for this field and for languageCard.
     */
    public final TextView pageHeader;

    public final FrameLayout cloudTranslateBtn;

    public final CardView languageCard;

    /**
     * Filled from the emptyStateLayout id in each implementation.
     */
    public final LinearLayout emptyHistoryView;

    /**
     * The four file-type fields are typed as plain View, so any widget class in a layout can fill
     * them.
     */
    public final View fileTypeImage;

    public final View fileTypePdf;

    public final View fileTypeText;

    /**
     * Filled from the fileTypeWord id, not from an id of the same name.
     */
    public final View fileTypeDoc;

    public final FrameLayout headerSettingsBtn;

    public final RecyclerView historyRecyclerView;

    /**
     * Filled from the loadingOverlay id.
     */
    public final FrameLayout progressLayout;

    /**
     * Filled from cancelProgressBtn in FragmentFileV4BindingImpl and from progressCancelBtn in the
     * landscape variants.
     */
    public final TextView progressCancelBtn;

    /**
     * Filled from the selectFileBtn id.
     */
    public final FrameLayout selectFileButton;

    public final LinearLayout selectFileBtnLoading;

    public final TextView selectFileBtnLoadingText;

    public final LinearLayout selectFileBtnNormal;

    public final LinearLayout sourceLanguageBtn;

    public final ImageView sourceLanguageFlag;

    public final TextView sourceLanguageText;

    public final ImageView swapLanguageBtn;

    public final LinearLayout targetLanguageBtn;

    public final ImageView targetLanguageFlag;

    public final TextView targetLanguageText;

    /**
     * Filled from the viewMoreHistoryBtn id.
     */
    public final TextView viewAllHistoryButton;

    /**
     * Holds the included layout's own binding, not a view. Only FragmentFileV4BindingImpl sets it;
     * the other variants pass null.
     */
    public final LanguageSelectorBinding languageBar;
    /**
     * This field and the six after it are non-null only in FragmentFileV4BindingImpl, which fills
     * contentScroll from the scrollView id and fileContentLayout from fileSelectCard.
     */
    public final NestedScrollView contentScroll;
    public final View fileContentLayout;
    public final TextView progressText;
    public final LinearLayout toolsPanel;
    public final View historyMoreView;
    public final TextView fileNameText;

    public FragmentFileV4Binding(DataBindingComponent _bindingComponent, View _root
        , TextView pageHeader
        , FrameLayout cloudTranslateBtn
        , CardView languageCard
        , LinearLayout emptyHistoryView
        , View fileTypeImage
        , View fileTypePdf
        , View fileTypeText
        , View fileTypeDoc
        , FrameLayout headerSettingsBtn
        , RecyclerView historyRecyclerView
        , FrameLayout progressLayout
        , TextView progressCancelBtn
        , FrameLayout selectFileButton
        , LinearLayout selectFileBtnLoading
        , TextView selectFileBtnLoadingText
        , LinearLayout selectFileBtnNormal
        , LinearLayout sourceLanguageBtn
        , ImageView sourceLanguageFlag
        , TextView sourceLanguageText
        , ImageView swapLanguageBtn
        , LinearLayout targetLanguageBtn
        , ImageView targetLanguageFlag
        , TextView targetLanguageText
        , TextView viewAllHistoryButton
        , LanguageSelectorBinding languageBar
        , NestedScrollView contentScroll
        , View fileContentLayout
        , TextView progressText
        , LinearLayout toolsPanel
        , View historyMoreView
        , TextView fileNameText
    ) {
        // 0 tells the base class there are no observable local fields, which matches the
        // subclasses' onFieldChange returning false.
        super(_bindingComponent, _root, 0);
        this.pageHeader = pageHeader;
        this.cloudTranslateBtn = cloudTranslateBtn;
        this.languageCard = languageCard;
        this.emptyHistoryView = emptyHistoryView;
        this.fileTypeImage = fileTypeImage;
        this.fileTypePdf = fileTypePdf;
        this.fileTypeText = fileTypeText;
        this.fileTypeDoc = fileTypeDoc;
        this.headerSettingsBtn = headerSettingsBtn;
        this.historyRecyclerView = historyRecyclerView;
        this.progressLayout = progressLayout;
        this.progressCancelBtn = progressCancelBtn;
        this.selectFileButton = selectFileButton;
        this.selectFileBtnLoading = selectFileBtnLoading;
        this.selectFileBtnLoadingText = selectFileBtnLoadingText;
        this.selectFileBtnNormal = selectFileBtnNormal;
        this.sourceLanguageBtn = sourceLanguageBtn;
        this.sourceLanguageFlag = sourceLanguageFlag;
        this.sourceLanguageText = sourceLanguageText;
        this.swapLanguageBtn = swapLanguageBtn;
        this.targetLanguageBtn = targetLanguageBtn;
        this.targetLanguageFlag = targetLanguageFlag;
        this.targetLanguageText = targetLanguageText;
        this.viewAllHistoryButton = viewAllHistoryButton;
        this.languageBar = languageBar;
        this.contentScroll = contentScroll;
        this.fileContentLayout = fileContentLayout;
        this.progressText = progressText;
        this.toolsPanel = toolsPanel;
        this.historyMoreView = historyMoreView;
        this.fileNameText = fileNameText;
    }
}
