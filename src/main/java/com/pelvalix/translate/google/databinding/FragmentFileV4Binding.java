package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the shared field set that FragmentFileV4BindingImpl, LandImpl, Sw600dpImpl and
 * Sw600dpLandImpl each fill from their own layout.
 */
public abstract class FragmentFileV4Binding extends ViewDataBinding {

    /**
     * This may be null, because FragmentFileV4BindingLandImpl passes null here and for
     * languageCard. Callers must check both before use.
     */
    public final TextView pageHeader;

    public final FrameLayout cloudTranslateBtn;

    public final CardView languageCard;

    public final LinearLayout emptyStateLayout;

    /**
     * The four fileType fields are typed as View, so any view class placed at these ids in a
     * layout fits without changing this type.
     */
    public final View fileTypeImage;

    public final View fileTypePdf;

    public final View fileTypeText;

    public final View fileTypeWord;

    public final FrameLayout headerSettingsBtn;

    public final RecyclerView historyRecyclerView;

    public final FrameLayout loadingOverlay;

    public final TextView progressCancelBtn;

    public final FrameLayout selectFileBtn;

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

    public final TextView viewMoreHistoryBtn;

    /**
     * Arguments are matched by position. Many share a type (four View, several LinearLayout,
     * TextView and FrameLayout), so swapping two in a subclass super call still compiles but
     * stores the wrong view in a field.
     */
    public FragmentFileV4Binding(DataBindingComponent _bindingComponent, View _root
        , TextView pageHeader
        , FrameLayout cloudTranslateBtn
        , CardView languageCard
        , LinearLayout emptyStateLayout
        , View fileTypeImage
        , View fileTypePdf
        , View fileTypeText
        , View fileTypeWord
        , FrameLayout headerSettingsBtn
        , RecyclerView historyRecyclerView
        , FrameLayout loadingOverlay
        , TextView progressCancelBtn
        , FrameLayout selectFileBtn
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
        , TextView viewMoreHistoryBtn
    ) {
        super(_bindingComponent, _root, 0);
        this.pageHeader = pageHeader;
        this.cloudTranslateBtn = cloudTranslateBtn;
        this.languageCard = languageCard;
        this.emptyStateLayout = emptyStateLayout;
        this.fileTypeImage = fileTypeImage;
        this.fileTypePdf = fileTypePdf;
        this.fileTypeText = fileTypeText;
        this.fileTypeWord = fileTypeWord;
        this.headerSettingsBtn = headerSettingsBtn;
        this.historyRecyclerView = historyRecyclerView;
        this.loadingOverlay = loadingOverlay;
        this.progressCancelBtn = progressCancelBtn;
        this.selectFileBtn = selectFileBtn;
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
        this.viewMoreHistoryBtn = viewMoreHistoryBtn;
    }
}
