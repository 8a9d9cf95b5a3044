package com.pelvalix.translate.google.ad.appopen;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * Final callback for the fallback in other regions. On failure or exception it only clears
 * isLoading, with no retry and no error time recorded.
 */
class AppOpenAdManager$2$1 implements AppOpenAdManager.AppOpenAdLoadCallback {
    public final AppOpenAdManager$2 parent;

    public AppOpenAdManager$2$1(AppOpenAdManager$2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onLoadException() {
        this.parent.manager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.parent.manager.onAdLoaded(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        this.parent.manager.isLoading = false;
    }
}
