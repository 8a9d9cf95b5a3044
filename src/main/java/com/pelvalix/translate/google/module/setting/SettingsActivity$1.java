package com.pelvalix.translate.google.module.setting;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.pelvalix.translate.google.ad.BannerAdManager;

/**
 * Keeps the loaded banner only while the activity is alive.
 */
class SettingsActivity$1 implements BannerAdManager.BannerAdListener {
    public final SettingsActivity activity;

    public SettingsActivity$1(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerLoaded() {
        SettingsActivity settingsActivity = this.activity;
        AdView loadedAdView = null;
        ViewGroup viewGroup = settingsActivity.adContainer;
        // The banner is taken from child 0 of the container. The cast fails if that child is not
        // an AdView.
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            loadedAdView = (AdView) settingsActivity.adContainer.getChildAt(0);
        }
        // If the activity closed before loading finished, onDestroy has already run and will not
        // release it, so the banner is destroyed here.
        if (!settingsActivity.isFinishing() && !settingsActivity.isDestroyed()) {
            settingsActivity.adView = loadedAdView;
            settingsActivity.adContainer.setVisibility(View.VISIBLE);
            return;
        }
        if (loadedAdView != null) {
            loadedAdView.destroy();
        }
    }
}
