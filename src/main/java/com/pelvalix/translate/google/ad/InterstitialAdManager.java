/*
 * Keeps at most one preloaded interstitial in a shared instance and shows it on demand. loadAd is
 * guarded by isLoading and loadedAd, then chains three unit IDs through nested callbacks, with
 * each failure moving to the next. setLoadedAd or onLoadFailed finally clears isLoading and
 * reports to the optional LoadAdListener. showAd hands the cached ad to an Activity, clears it on
 * dismissal or show failure, and starts a new preload after dismissal. loadedTime lets
 * isAdAvailable discard ads older than an hour.
 */
package com.pelvalix.translate.google.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.mg.base.MmkvUtils;
import com.mg.translation.utils.TranslationUsageManager;
import com.pelvalix.translate.google.BasicApp;

public class InterstitialAdManager {

    public static class SingletonHolder {
        public final static InterstitialAdManager INSTANCE = new InterstitialAdManager();
    }

    public static InterstitialAdManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A null value means nothing is cached. It is set only by setLoadedAd and cleared on expiry,
     * load failure, dismissal or show error.
     */
    public InterstitialAd loadedAd;
    /**
     * This is true from the start of a load chain until setLoadedAd or onLoadFailed runs, and it
     * blocks overlapping loads.
     */
    public boolean isLoading = false;
    public long loadedTime = 0L;

    public boolean isAdAvailable() {
        if (loadedAd == null) {
            return false;
        }
        // 广告加载超过一小时视为过期
        if (System.currentTimeMillis() - loadedTime > 3600000L) {
            // Clearing on expiry also unblocks loadAd. For example, an ad loaded at 0 is still
            // valid at 3,600,000 ms and is dropped at 3,600,001.
            loadedAd = null;
            return false;
        }
        return true;
    }

    public void loadAd(@NonNull final Context context, LoadAdListener listener) {
        // This returns without calling the listener, even when the cached ad has expired but
        // isAdAvailable has not yet cleared it.
        if (isLoading || loadedAd != null) {
            return;
        }

        // getInstance creates the switch without a value, so loads are refused until true is
        // posted.
        if (!AdManagerUtils.getInstance().isAdEnabled()) {
            // 2. 如果广告开关关闭了，则不加载新广告
            if (listener != null) listener.onResult(false);
            return;
        }

        // 检查内存
        if (!BasicApp.hasFreeMemory()) {
            if (listener != null) listener.onResult(false);
            return;
        }

        isLoading = true;

        // 链式尝试加载：第一个ID失败后，尝试第二个；第二个也失败了，尝试第三个
        AdLoadCallback callback3 = new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                setLoadedAd(InterstitialAdManager.this, ad, listener);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                onLoadFailed(listener); // 所有ID都失败了，执行最终失败逻辑
            }
        };

        // callback2 is declared between callback3 and callback1 because each failure handler
        // refers to the next callback, which must already exist.
        AdLoadCallback callback2 = new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                setLoadedAd(InterstitialAdManager.this, ad, listener);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A memory check between attempts ends the chain early through onLoadFailed
                // instead of trying the next ID.
                if (!BasicApp.hasFreeMemory()) {
                    onLoadFailed(listener);
                    return;
                }
                doLoad("YOUR_INTERSTITIAL_AD_UNIT_ID_SUBSTITUTE_2", callback3, listener);
            }
        };

        // 内部回调：第一个ID失败后尝试第二个
        AdLoadCallback callback1 = new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                setLoadedAd(InterstitialAdManager.this, ad, listener);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                if (!BasicApp.hasFreeMemory()) {
                    onLoadFailed(listener);
                    return;
                }
                doLoad("YOUR_INTERSTITIAL_AD_UNIT_ID_SUBSTITUTE_1", callback2, listener);
            }
        };


        // Starts the chain with the first ID. From here, callback1's outcome decides whether the
        // second ID is tried.
        doLoad("YOUR_INTERSTITIAL_AD_UNIT_ID", callback1, listener);
    }

    /**
     * Stamps the load time that isAdEnabled's sibling isAdAvailable uses for the one-hour expiry.
     * It also clears isLoading before the listener hears of success.
     */
    public static void setLoadedAd(InterstitialAdManager manager, InterstitialAd ad, LoadAdListener listener) {
        manager.loadedAd = ad;
        manager.loadedTime = System.currentTimeMillis();
        manager.isLoading = false;
        if (listener != null) {
            listener.onResult(true);
        }
    }

    // 加载失败时清理状态
    public final void onLoadFailed(LoadAdListener listener) {
        loadedAd = null;
        isLoading = false;
        if (listener != null) {
            listener.onResult(false);
        }
    }

    /**
     * An IllegalStateException from building or loading the request ends the whole chain at once,
     * whichever ID was being tried.
     */
    public final void doLoad(String adId, AdLoadCallback callback, LoadAdListener listener) {
        try {
            AdRequest adRequest = new AdRequest.Builder(adId).build();
            InterstitialAd.load(adRequest, callback);
        } catch (IllegalStateException e) {
            onLoadFailed(listener);
        }

    }

    public void showAd(@NonNull final Activity activity, @NonNull final AdResultListener listener) {
        // 确保 Activity 状态有效
        if (activity.isFinishing() || activity.isDestroyed()) {
            // This check happens before the cache is touched, so the cached ad stays available for
            // a later Activity.
            listener.onAdSkipped();
            return;
        }

        if (isAdAvailable()) {

            loadedAd.setAdEventCallback(new InterstitialAdEventCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull FullScreenContentError fullScreenContentError) {
                    loadedAd = null;
                    // Listener results are posted to the main looper instead of being called
                    // directly from the SDK callback.
                    new Handler(Looper.getMainLooper()).post(() ->
                            listener.onAdResult(false)
                    );

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    loadedAd = null;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        listener.onAdResult(true);
                        // The cache was just cleared, so this preload is not blocked by loadedAd.
                        // It uses the application context and no listener.
                        InterstitialAdManager.getInstance().loadAd(activity.getApplicationContext(), null);
                    });
                }

                @Override
                public void onAdPaid(@NonNull AdValue adValue) {
                    // 广告收益 (getValueMicros 单位为百万分之一, 如 169951 代表 $0.169951)
                    double revenue = adValue.getValueMicros() / 1000000.0;
                    String currencyCode = adValue.getCurrencyCode();

                    final String adInfo = String.format(
                            "插屏广告收益: $%.6f %s (精度: %s)",
                            revenue,
                            currencyCode,
                            adValue.getPrecisionType());

                }
            });

            // The show time is stored only when the response info text contains "AdMobAdapter".
            if (loadedAd != null && loadedAd.getResponseInfo() != null) {
                String loadedAdapter =  loadedAd.getResponseInfo().toString();
                if (loadedAdapter != null && loadedAdapter.contains("AdMobAdapter")) {
                    MmkvUtils.getInstance(activity.getApplicationContext()).putLong(System.currentTimeMillis(), "INTERSTITIAL_AD_SHOW_TIME");
                }
            }
            // show runs after the event callback is attached so that dismissal and failure are
            // reported. Usage is recorded right after the show request, not after dismissal.
            loadedAd.show(activity);

            TranslationUsageManager.getInstance(activity.getApplicationContext()).recordAdShowTime();


        } else {
            // 广告没有准备好，立即通知跳过
            listener.onAdSkipped();
        }
    }
}
