package com.pelvalix.translate.google.ad.appopen;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;

/**
 * Load callback for the other-regions unit. Retryable errors record the error time and stop, low
 * memory stops, and any other failure falls back to a third unit.
 */
class AppOpenAdManager$2 implements AppOpenAdManager.AppOpenAdLoadCallback {
    public final Context context;
    public final AppOpenAdManager manager;

    public AppOpenAdManager$2(AppOpenAdManager manager, Context context) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public final void onLoadException() {
        manager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        manager.onAdLoaded(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        if (AppOpenAdManager.isRetryableError(manager, loadAdError)) {
            MmkvUtils.getInstance(context.getApplicationContext())
                    .putLong(System.currentTimeMillis(), "ADMOB_NET_ERROR_TIME");
            manager.isLoading = false;
            return;
        }
        if (!BasicApp.hasFreeMemory()) {
            manager.isLoading = false;
            return;
        }
        // isLoading stays true while this fallback runs and is cleared by its callback.
        manager.requestAd("ca-app-pub-0000000000000000/0000000003", new AppOpenAdManager$2$1(this));
    }
}
