/*
 * Loads, caches and tracks the state of a single app open ad. loadAd passes several throttles,
 * sets isLoading and requests a unit chosen by region. SdkLoadForwarder adapts the SDK callback to
 * AppOpenAdLoadCallback. Each region callback then stores the ad, records a retryable error time,
 * or tries once more on a fallback unit whose callback ends the chain. ShowEventCallback clears
 * appOpenAd and isShowing when a shown ad ends. While isLoading is true, loadAd returns at once,
 * so every path that ends a load clears it.
 */
package com.pelvalix.translate.google.ad.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.mg.base.MmkvUtils;
import com.mg.translation.utils.TranslationUsageManager;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.LocalUtils;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import unnamed.ConsentManager;

/**
 * AppOpenAdManager class that handles the loading of app open ads and keeps
 * the loaded ad and its showing state.
 */
public class AppOpenAdManager {
    /**
     * The cached ad is null until a load succeeds, and goes back to null once the ad is dismissed
     * or fails to show.
     */
    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;
    /**
     * Epoch milliseconds of the last successful load; isAdAvailable uses it as the start of the
     * freshness window.
     */
    public long loadTime = 0;
    public Context context;
    public ConsentManager consentManager;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * onAdLoaded and onAdFailedToLoad arrive from the SDK through SdkLoadForwarder.
     * onLoadException comes from requestAd when building or starting the request throws
     * IllegalStateException.
     */
    public interface AppOpenAdLoadCallback {
        void onAdLoaded(AppOpenAd ad);
        void onAdFailedToLoad(LoadAdError error);
        void onLoadException();
    }

    /**
     * Network, internal and invalid-request codes trigger the 6-hour pause in loadAd, and any
     * other code leads to the fallback unit. The manager argument is not read.
     */
    public static boolean isRetryableError(AppOpenAdManager appOpenAdManager, LoadAdError error) {
        String codeName = error.getCode().name();
        return "NETWORK_ERROR".equals(codeName) || "INTERNAL_ERROR".equals(codeName) || "INVALID_REQUEST".equals(codeName);
    }

    public final boolean isAdAvailable() {
        // An ad expires 14,400,000 ms (4 hours) after loadTime. For example, an ad loaded at t and
        // checked at t + 14,400,000 is reported unavailable even though appOpenAd is non-null.
        return appOpenAd != null && (new Date().getTime() - this.loadTime) < 4 * 60 * 60 * 1000;
    }

    /** Request an ad. */
    public final void loadAd(Context context) {
        // Return if a request is in flight or a fresh ad is already cached.
        if (isLoading || isAdAvailable()) {
            isAdAvailable();
            return;
        }
        
        // 检查频率控制：根据地区控制展示间隔
        long showTime = MmkvUtils.getInstance(context).getLong("OPEN_AD_SHOW_TIME", 0);
        // This is the minimum gap since the last recorded show: 180,000 ms by default, or 300,000
        // ms for countries in either LocalUtils list. When nothing has been recorded, showTime is
        // 0 and the gap is far larger.
        int showTimeInterval = 3 * 60 * 1000;  // 默认3分钟
        
        // 检查用户所在地区，如果是西方国家或新兴市场则使用5分钟间隔
        String userCountry = Locale.getDefault().getCountry();
        if (LocalUtils.WESTERN_COUNTRIES.contains(userCountry) || LocalUtils.EMERGING_COUNTRIES.contains(userCountry)) {
            showTimeInterval = 5 * 60 * 1000;   //五分钟
        }
        
        // Example: a last show at 1,000,000 and now at 1,200,000 gives 200,000 ms, which passes
        // the 3-minute gap but not the 5-minute one.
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
        // A retryable load error stored within the last 21,600,000 ms (6 hours) blocks every load.
        long timeok = System.currentTimeMillis() - netErrorTime;
        if (timeok < 6 * 60 * 60 * 1000) {   //6个小时内不再加载admob广告
            return;
        }
        // Set only after every gate passes, so an early return leaves the flag untouched. From
        // here on, each callback path must clear it.
        isLoading = true;
        
        // 根据地区选择不同广告单元
        String userCountry2 = Locale.getDefault().getCountry();
        // Region decides the first unit and the callback class, and that class fixes which
        // fallback unit is tried.
        if (LocalUtils.WESTERN_COUNTRIES.contains(userCountry2) || LocalUtils.EMERGING_COUNTRIES.contains(userCountry2)) {
            // 西方国家或新兴市场使用广告单元1
            requestAd("ca-app-pub-0000000000000000/0000000001", new FirstUnitLoadCallback(this, context));
        } else {
            // 其他地区使用广告单元2
            requestAd("ca-app-pub-0000000000000000/0000000002", new OtherRegionLoadCallback(this, context));
        }
    }

    /**
     * Caches the ad, ends the loading state and starts the 4-hour window checked by isAdAvailable.
     */
    public final void onAdLoaded(AppOpenAd ad) {
        appOpenAd = ad;
        isLoading = false;
        loadTime = (new Date()).getTime();
    }



    /**
     * Results reach callback through SdkLoadForwarder. An IllegalStateException thrown while
     * building or starting the request goes to onLoadException, which clears isLoading.
     */
    public final void requestAd(String adUnitId, AppOpenAdLoadCallback callback) {
        try {
            AdRequest request = new AdRequest.Builder(adUnitId).build();
            AppOpenAd.load(
                    request,
                    new SdkLoadForwarder(callback));
        }catch (IllegalStateException e){
            callback.onLoadException();
        }

    }

    /**
     * Handles the first request for countries in the LocalUtils lists. After a non-retryable
     * error, with memory free, it makes one fallback request.
     */
    static class FirstUnitLoadCallback implements AppOpenAdManager.AppOpenAdLoadCallback {
        public final Context context;
        public final AppOpenAdManager manager;

        public FirstUnitLoadCallback(AppOpenAdManager manager, Context context) {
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
            // A retryable error stores the time that loadAd checks for its 6-hour pause, and the
            // chain stops without a fallback.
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
            manager.requestAd("ca-app-pub-0000000000000000/0000000002", new FirstFallbackLoadCallback(this));
        }
    }

    /**
     * Last step of the chain. Each outcome either stores the ad or clears isLoading, with no
     * further request and no error time recorded.
     */
    static class FirstFallbackLoadCallback implements AppOpenAdManager.AppOpenAdLoadCallback {
        public final FirstUnitLoadCallback parent;

        public FirstFallbackLoadCallback(FirstUnitLoadCallback parent) {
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

    /**
     * Follows the same flow as FirstUnitLoadCallback for all other countries, but falls back to a
     * different unit.
     */
    static class OtherRegionLoadCallback implements AppOpenAdManager.AppOpenAdLoadCallback {
        public final Context context;
        public final AppOpenAdManager manager;

        public OtherRegionLoadCallback(AppOpenAdManager manager, Context context) {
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
            manager.requestAd("ca-app-pub-0000000000000000/0000000003", new OtherRegionFallbackLoadCallback(this));
        }
    }

    /**
     * Last step for the other-region chain: it stores the ad, or clears isLoading on any failure
     * or exception.
     */
    static class OtherRegionFallbackLoadCallback implements AppOpenAdManager.AppOpenAdLoadCallback {
        public final OtherRegionLoadCallback parent;

        public OtherRegionFallbackLoadCallback(OtherRegionLoadCallback parent) {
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

    /**
     * Adapts the SDK's generic load callback to AppOpenAdLoadCallback so that one SDK path serves
     * every unit and fallback.
     */
    static class SdkLoadForwarder implements AdLoadCallback<AppOpenAd> {
        public final AppOpenAdManager.AppOpenAdLoadCallback callback;

        public SdkLoadForwarder(AppOpenAdManager.AppOpenAdLoadCallback callback) {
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

    /**
     * Attached to an ad just before it is shown. It keeps the activity so the show can be recorded
     * in usage, and keeps the listener to call when the show ends.
     */
    static class ShowEventCallback implements AppOpenAdEventCallback {
        public final AppOpenAdManager.OnShowAdCompleteListener showListener;
        public final AppOpenAdManager manager;
        public final AppOpenAd ad;
        public final Activity activity;

        public ShowEventCallback(AppOpenAdManager manager, AppOpenAd ad, AppOpenAdManager.OnShowAdCompleteListener showListener, Activity activity) {
            this.ad = ad;
            this.showListener = showListener;
            this.activity = activity;
            this.manager = manager;
        }

        @Override 
        public final void onAdDismissedFullScreenContent() {
            // Dropping the ad stops it from being shown again, and clearing isShowing allows the
            // next show. The completion task is posted to the main looper instead of running
            // inline.
            manager.appOpenAd = null;
            manager.isShowing = false;
            new Handler(Looper.getMainLooper()).post(new AdShowCompletionTask(this, this.ad, this.showListener));
        }

        @Override
        public final void onAdPaid(AdValue adValue) {
            String.format("\u5f00\u5c4f\u5e7f\u544a\u6536\u76ca: $%.6f %s (\u7cbe\u5ea6: %s)",
                    Double.valueOf(adValue.getValueMicros() / 1E06), adValue.getCurrencyCode(), adValue.getPrecisionType());
        }

        @Override
        public final void onAdImpression() {

        }

        @Override
        public final void onAdClicked() {
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            // Records the show in the translation usage tracker as soon as the ad is on screen.
            TranslationUsageManager.getInstance(activity.getApplicationContext()).recordAdShowTime();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(FullScreenContentError fullScreenContentError) {
            // Same reset as on dismissal, but no OPEN_AD_SHOW_TIME is stored; only the listener is
            // called.
            manager.appOpenAd = null;
            manager.isShowing = false;
            fullScreenContentError.getMessage();
            new Handler(Looper.getMainLooper()).post(() -> {
                this.showListener.onShowAdComplete();
            });
        }
    }
}
