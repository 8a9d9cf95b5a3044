package com.pelvalix.translate.google.ad.appopen;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import java.util.Objects;

/**
 * Callback for the fallback request made after the first unit fails. This is the end of the chain:
 * each outcome stores the ad or clears isLoading, and nothing is retried.
 */
class AppOpenAdManager$1$1 implements AppOpenAdManager.AppOpenAdLoadCallback {
    public final AppOpenAdManager$1 parent;

    public AppOpenAdManager$1$1(AppOpenAdManager$1 parent) {
        this.parent = parent;
    }

    @Override
    public final void onLoadException() {
        parent.manager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        parent.manager.onAdLoaded(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        Objects.toString(loadAdError.getCode());
        parent.manager.isLoading = false;
    }
}
