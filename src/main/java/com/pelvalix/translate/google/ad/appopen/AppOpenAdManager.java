package com.pelvalix.translate.google.ad.appopen;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.LocalUtils;

import java.util.Date;
import java.util.Locale;

import unnamed.ConsentManager;

/**
 * AppOpenAdManager class that handles the loading of app open ads and keeps
 * the loaded ad and its showing state.
 */
public class AppOpenAdManager {
    /**
     * Holds at most one loaded ad. isLoading blocks parallel requests and isShowing blocks a
     * second show.
     */
    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;
    public long loadTime = 0;
    public Context context;
    public ConsentManager consentManager;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public interface AppOpenAdLoadCallback {
        void onAdLoaded(AppOpenAd ad);
        void onAdFailedToLoad(LoadAdError error);
        void onLoadException();
    }

    /**
     * These three codes count as retryable. The callbacks record the error time for them and stop
     * instead of falling back to another unit.
     */
    public static boolean isRetryableError(AppOpenAdManager appOpenAdManager, LoadAdError error) {
        String codeName = error.getCode().name();
        return "NETWORK_ERROR".equals(codeName) || "INTERNAL_ERROR".equals(codeName) || "INVALID_REQUEST".equals(codeName);
    }

    public final boolean isAdAvailable() {
        // An ad older than 4 hours (14,400,000 ms) counts as unavailable even though it is still
        // held.
        return appOpenAd != null && (new Date().getTime() - this.loadTime) < 4 * 60 * 60 * 1000;
    }

    /** Request an ad. */
    public final void loadAd(Context context) {
        if (isLoading || isAdAvailable()) {
            isAdAvailable();
            return;
        }
        
        // 检查频率控制：根据地区控制展示间隔
        long showTime = MmkvUtils.getInstance(context).getLong("OPEN_AD_SHOW_TIME", 0);
        int showTimeInterval = 3 * 60 * 1000;  // 默认3分钟
        
        // 检查用户所在地区，如果是西方国家或新兴市场则使用5分钟间隔
        String userCountry = Locale.getDefault().getCountry();
        if (LocalUtils.WESTERN_COUNTRIES.contains(userCountry) || LocalUtils.EMERGING_COUNTRIES.contains(userCountry)) {
            showTimeInterval = 5 * 60 * 1000;   //五分钟
        }
        
        // Example: a show 4 minutes ago blocks loading under the 5-minute interval but not under
        // the 3-minute default.
        if (new Date().getTime() - showTime < showTimeInterval) {
            return;
        }
        
        if (AdManagerUtils.getInstance().isAdEnabled() == false) {
            return;
        }
        
        // 检查系统内存是否足够
        if (!BasicApp.hasFreeMemory()) {
            return;
        }
        // 检查是否在6小时内有网络错误
        long netErrorTime = MmkvUtils.getInstance(context).getLong("ADMOB_NET_ERROR_TIME", 0);
        long timeok = System.currentTimeMillis() - netErrorTime;
        // 6 hours is 21,600,000 ms. When no error time is stored, the default 0 makes the
        // difference very large, so loading goes ahead.
        if (timeok < 6 * 60 * 60 * 1000) {   //6个小时内不再加载admob广告
            return;
        }
        // This is set only after every gate has passed. Every callback path must clear it, or all
        // later loads are skipped.
        isLoading = true;
        
        // 根据地区选择不同广告单元
        String userCountry2 = Locale.getDefault().getCountry();
        if (LocalUtils.WESTERN_COUNTRIES.contains(userCountry2) || LocalUtils.EMERGING_COUNTRIES.contains(userCountry2)) {
            // 西方国家或新兴市场使用广告单元1
            requestAd("ca-app-pub-0000000000000000/0000000001", new AppOpenAdManager$1(this, context));
        } else {
            // 其他地区使用广告单元2
            requestAd("ca-app-pub-0000000000000000/0000000002", new AppOpenAdManager$2(this, context));
        }
    }

    public final void onAdLoaded(AppOpenAd ad) {
        appOpenAd = ad;
        isLoading = false;
        // loadTime starts the 4-hour freshness window checked by isAdAvailable.
        loadTime = (new Date()).getTime();
    }



    public final void requestAd(String adUnitId, AppOpenAdLoadCallback callback) {
        try {
            AdRequest request = new AdRequest.Builder(adUnitId).build();
            AppOpenAd.load(
                    request,
                    new AppOpenAdManager$3(callback));
        }catch (IllegalStateException e){
            // A synchronous IllegalStateException from building or loading is routed here so that
            // isLoading is still cleared.
            callback.onLoadException();
        }

    }
}
