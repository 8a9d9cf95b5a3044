package com.pelvalix.translate.google.ad.appopen;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;

import java.util.Objects;

/**
 * Load callback for the first ad unit in the western or emerging-market branch.
 */
class AppOpenAdManager$1 implements AppOpenAdManager.AppOpenAdLoadCallback {
    public final Context context;
    public final AppOpenAdManager manager;

    public AppOpenAdManager$1(AppOpenAdManager manager, Context context) {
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
        Objects.toString(loadAdError.getCode());
        // Retryable errors store the current time under ADMOB_NET_ERROR_TIME, which makes loadAd
        // skip loading for 6 hours, and no fallback is tried.
        if (AppOpenAdManager.isRetryableError(manager, loadAdError)) {
            // 记录网络错误时间
            MmkvUtils.getInstance(context.getApplicationContext())
                    .putLong(System.currentTimeMillis(), "ADMOB_NET_ERROR_TIME");
            manager.isLoading = false;
            return;
        }
        
        // 检查内存，避免在内存不足时尝试降级
        if (!BasicApp.hasFreeMemory()) {
            manager.isLoading = false;
            return;
        }
        
        // 降级到备用广告单元
        manager.requestAd("ca-app-pub-0000000000000000/0000000002", new AppOpenAdManager$1$1(this));
    }
}
