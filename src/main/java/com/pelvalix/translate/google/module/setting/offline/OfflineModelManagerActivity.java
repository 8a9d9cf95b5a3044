/*
 * Shows the offline model manager inside BaseToolbarActivity, which takes its title and the hosted
 * OfflineModelManagerFragment from the overrides below. On creation it may request a banner ad
 * into the binding's adContainer. The load callback takes the ad view out of the container and
 * keeps it only if the activity is still alive. onDestroy destroys the kept ad and empties the
 * container.
 */
package com.pelvalix.translate.google.module.setting.offline;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.BannerAdManager;
import com.pelvalix.translate.google.base.BaseToolbarActivity;
import com.pelvalix.translate.google.utils.Utils;

/**
 * 离线模型管理页面
 */
public class OfflineModelManagerActivity extends BaseToolbarActivity {

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContainer = mViewDataBinding.adContainer;
        // No banner is requested for ad-free users, when ads are disabled, when one is already
        // held, or when the layout has no container.
        if (Utils.isAdFree(this) || !AdManagerUtils.getInstance().isAdEnabled() || adView != null || adContainer == null) {
            return;
        }
        BannerAdManager.getInstance().loadBanner(
                this.getApplicationContext(),
                adContainer,
                new BannerAdManager.BannerAdListener() {
                    @Override
                    public void onBannerLoaded() {
                        AdView adViewLoaded = null;
                        // The loaded banner is taken to be the container's first child.
                        if (adContainer != null && adContainer.getChildCount() > 0) {
                            adViewLoaded = (AdView) adContainer.getChildAt(0);
                        }
                        // If the activity ended while the ad loaded, the new ad is destroyed at
                        // once so nothing outlives the activity.
                        if (isFinishing() || isDestroyed()) {
                            if (adViewLoaded != null) {
                                adViewLoaded.destroy();
                            }
                            return;
                        }

                        // Kept so onDestroy can release it.
                        adView = adViewLoaded;
                        adContainer.setVisibility(View.VISIBLE);
                    }
                });
    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            if (adView != null) {
                adView.destroy();
            }
            adView = null;
        }
        if (adContainer != null) {
            // Emptying the container drops any banner view still attached to it.
            adContainer.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.offline_model_manager_title);
    }

    @Override
    public Fragment createSettingsFragment() {
        return new OfflineModelManagerFragment();
    }
}
