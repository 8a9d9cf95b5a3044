/*
 * Shows a settings page whose fragment is a new TranslateSettingFragment and, when conditions
 * allow, a banner ad in the binding's adContainer. onCreate asks BannerAdManager to load a banner
 * into that container and hands it a BannerLoadListener. When the listener hears of a load, it
 * keeps the container's first child as adView and shows the container, or destroys that view if
 * the activity is already finishing or destroyed. onDestroy destroys adView and empties the
 * container before the base teardown, and onCreate does not load while adView is set.
 */
package com.pelvalix.translate.google.module.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.BannerAdManager;
import com.pelvalix.translate.google.databinding.ActivityBaseBinding;
import unnamed.VipStateHelper;

public class SettingsActivity extends BaseToolbarActivity {

    /**
     * Taken from the page binding in onCreate; the listener reads the loaded banner from its first
     * child.
     */
    public FrameLayout adContainer;
    /**
     * Null until onBannerLoaded stores a banner; onDestroy destroys it and sets it back to null.
     */
    public AdView adView;


    @Override public final String getToolbarTitle()    { return getString(R.string.settings); }
    @Override public final Fragment createSettingsFragment() { return new TranslateSettingFragment(); }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the page's data binding to be a ActivityBaseBinding; any other binding
        // throws ClassCastException here.
        adContainer = mViewDataBinding.adContainer;
        // Banner ads only for non-VIP users, when ads are enabled and no banner is loaded yet
        if (!VipStateHelper.hasVipStored(this) && AdManagerUtils.getInstance().isAdEnabled() && adView == null && adContainer != null) {
            // The listener keeps this activity so it can store the banner and reveal the container
            // once loading ends.
            BannerAdManager.getInstance().loadBanner(this, adContainer,
                    new BannerLoadListener(this));
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, and the null makes later checks treat it
        // as gone.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        // Also drops any banner view the listener never stored in adView.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        super.onDestroy();
    }

    static class BannerLoadListener implements BannerAdManager.BannerAdListener {
        public final SettingsActivity activity;

        public BannerLoadListener(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onBannerLoaded() {
            SettingsActivity settingsActivity = this.activity;
            AdView loadedAdView = null;
            ViewGroup viewGroup = settingsActivity.adContainer;
            // An empty or null container leaves loadedAdView null; a first child that is not an
            // AdView throws ClassCastException.
            if (viewGroup != null && viewGroup.getChildCount() > 0) {
                loadedAdView = (AdView) settingsActivity.adContainer.getChildAt(0);
            }
            // If the activity is still alive, the banner is kept and shown, and the return skips
            // the destroy below.
            if (!settingsActivity.isFinishing() && !settingsActivity.isDestroyed()) {
                settingsActivity.adView = loadedAdView;
                settingsActivity.adContainer.setVisibility(View.VISIBLE);
                return;
            }
            // The activity is going away, so the banner is destroyed rather than kept.
            if (loadedAdView != null) {
                loadedAdView.destroy();
            }
        }
    }
}
