/*
 * Declares the abstract binding shared by every layout variant of the unlock-features screen,
 * holding a final typed reference to each view that callers use. Each subclass maps its own
 * inflated tree and passes the matching views into the one constructor here, so callers reach the
 * same fields whichever variant was inflated. A field is null when a variant lacks that view:
 * three of the five subclasses shown pass null for leftPanelToolbar and rightPanelContent.
 */
package com.pelvalix.translate.google.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUnlockFeaturesV4Binding extends ViewDataBinding {

    public final TextView chinaVipButton;
    public final ImageView closeButton;
    public final TextView currencyHint;
    /**
     * Null in the Impl, Sw600dpImpl and Sw720dpImpl variants. Only the LandImpl and
     * Sw600dpLandImpl variants set it, so check for null before use.
     */
    public final LinearLayout leftPanelToolbar;
    public final FrameLayout loadingContainer;
    public final ImageView manageButton;
    public final TextView privacyButton;
    public final TextView proSubtitle;
    public final RecyclerView recyclerView;
    /**
     * Like leftPanelToolbar, this is non-null only in the two landscape variants.
     */
    public final LinearLayout rightPanelContent;
    public final TextView termsButton;
    public final FrameLayout toolbarContainer;
    public final LinearLayout trialBanner;
    public final TextView subscriptionTerms;
    public final TextView trialTitle;
    public final ConstraintLayout vipBuyLayout;
    public final TextView vipBuyText;
    public final CoordinatorLayout rootLayout;
    public final LinearLayout topBar;
    public final LinearLayout bottomLayout;

    /**
     * Subclasses must pass views in exactly this parameter order. Many parameters share a type, so
     * a swapped pair of TextViews or LinearLayouts would still compile and would bind the wrong
     * view.
     */
    public FragmentUnlockFeaturesV4Binding(Object bindingComponent, View root, TextView chinaVipButton, ImageView closeButton, TextView currencyHint, LinearLayout leftPanelToolbar, FrameLayout loadingContainer, ImageView manageButton, TextView privacyButton, TextView proSubtitle, RecyclerView recyclerView, LinearLayout rightPanelContent, TextView termsButton, FrameLayout toolbarContainer, LinearLayout trialBanner, TextView subscriptionTerms, TextView trialTitle, ConstraintLayout vipBuyLayout, TextView vipBuyText, CoordinatorLayout rootLayout, LinearLayout topBar, LinearLayout bottomLayout) {
       // The 0 tells the base class there are no observable fields to track, which matches
       // onFieldChange returning false in every subclass.
       super(bindingComponent, root, 0);
    this.chinaVipButton = chinaVipButton;
    this.closeButton = closeButton;
    this.currencyHint = currencyHint;
    this.leftPanelToolbar = leftPanelToolbar;
    this.loadingContainer = loadingContainer;
    this.manageButton = manageButton;
    this.privacyButton = privacyButton;
    this.proSubtitle = proSubtitle;
    this.recyclerView = recyclerView;
    this.rightPanelContent = rightPanelContent;
    this.termsButton = termsButton;
    this.toolbarContainer = toolbarContainer;
    this.trialBanner = trialBanner;
    this.subscriptionTerms = subscriptionTerms;
    this.trialTitle = trialTitle;
    this.vipBuyLayout = vipBuyLayout;
    this.vipBuyText = vipBuyText;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.bottomLayout = bottomLayout;
 }

}
