package com.pelvalix.translate.google.ad.appopen;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * Forwards both SDK load results unchanged to an AppOpenAdLoadCallback. Exceptions thrown by the
 * load call itself are handled in requestAd instead.
 */
class AppOpenAdManager$3 implements AdLoadCallback<AppOpenAd> {
    public final AppOpenAdManager.AppOpenAdLoadCallback callback;

    public AppOpenAdManager$3(AppOpenAdManager.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        callback.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        callback.onAdLoaded(ad);
    }
}
