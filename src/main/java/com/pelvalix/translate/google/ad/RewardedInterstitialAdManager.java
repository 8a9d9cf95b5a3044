/*
 * Loads and shows one rewarded interstitial ad at a time through one shared instance. load passes
 * the enable and memory guards, sets loading and starts unit 1. Failures move on through units 2
 * and 3 with no error-code or memory check, and the last failure resets state and reports false.
 * show installs a ShowEventCallback, and a reward sets rewarded and may make a putLong call with
 * INTERSTITIAL_REWARDED_AD_SHOW_TIME. On dismissal it posts AdDismissRunnable with kind 2, which
 * reports rewarded and reloads. InterstitialFallbackListener reads that same name for its
 * five-minute rule.
 */
package com.pelvalix.translate.google.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback;
import com.mg.base.MmkvUtils;
import com.mg.translation.utils.TranslationUsageManager;
import com.pelvalix.translate.google.BasicApp;

import unnamed.AdResultRunnable;

/**
 * Google 插屏激励广告（RewardedInterstitial）管理
 * <p>
 * 特点：
 * 1. 是否加载由 AdManagerUtils.getInstance().isAdEnabled() 控制
 * 2. 首选广告位失败后依次加载备用广告位，最终失败静默
 * 3. 广告超过一小时视为过期并清理
 * 4. 防重复加载
 */
public class RewardedInterstitialAdManager {
    /**
     * 3,600,000 ms, one hour, checked in isAdReady.
     */
    private static final long AD_EXPIRE_MS = 60 * 60 * 1000;
    public RewardedInterstitialAd ad;
    public boolean loading = false;
    public long loadedAt = 0;
    // 是否获得奖励（供调用方判断）
    public boolean rewarded = false;

    public static void handleLoadSuccess(RewardedInterstitialAdManager manager, RewardedInterstitialAd loadedAd, LoadAdListener listener) {
        manager.ad = loadedAd;
        manager.loadedAt = System.currentTimeMillis();
        manager.loading = false;
        if (listener != null) {
            listener.onResult(true);
        }
    }

    public static RewardedInterstitialAdManager getInstance() {

        return SingletonHolder.instance;
    }


    public static class SingletonHolder {
        public static final RewardedInterstitialAdManager instance =
            new RewardedInterstitialAdManager();
    }

    //===================== 对外方法 =====================
    /**
     * 预加载广告：主失败→备用→最终失败静默
     */
    public final void load(Context context, LoadAdListener listener) {
        // A load in flight or an ad already held returns without calling listener, so a caller
        // such as InterstitialFallbackListener gets no result.
        if (loading || ad != null) return;
        if (!AdManagerUtils.getInstance().isAdEnabled()) {
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }

        if (!BasicApp.hasFreeMemory()) {
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }

        // Reset by handleLoadSuccess, by the LastUnitLoadCallback failure, or by the catch in
        // loadAd.
        loading = true;

        // 首选广告位，失败后由回调依次加载备用广告位
        loadAd("ca-app-pub-0000000000000000/2000000001", new FirstUnitLoadCallback(this, context, listener), listener);
    }

    /**
     * 展示：检查 Activity 与广告状态，不可展示时回调跳过
     */
    public final void show(Activity activity, AdResultListener listener) {

        // Reset first so an earlier reward cannot carry into this show's result.
        rewarded = false;
        // activity and listener must both be non-null; neither is checked before use.
        if (activity.isFinishing() || activity.isDestroyed()) {
            listener.onAdSkipped();
            return;
        }
        // isAdReady also drops an ad older than one hour.
        if (!isAdReady()) {
            listener.onAdSkipped();
            return;
        }
        ad.setAdEventCallback(new ShowEventCallback(this, listener, activity));
        // 展示广告
        RewardedInterstitialAd shownAd = ad;
        ad.show(activity, rewardItem -> {
            if (shownAd.getResponseInfo() != null) {
                String info = shownAd.getResponseInfo().toString();
                // Only responses whose info text contains AdMobAdapter make this putLong call.
                if (info != null && info.contains("AdMobAdapter")) {
                    MmkvUtils.getInstance(activity.getApplicationContext()).putLong(System.currentTimeMillis(), "INTERSTITIAL_REWARDED_AD_SHOW_TIME");
                }
            }
            // Read by AdDismissRunnable's default branch after dismissal.
            rewarded = true;
            TranslationUsageManager.getInstance(activity.getApplicationContext()).onRewardEarned();
        });
    }


    //===================== 核心防御：状态检查 =====================
    public final boolean isAdReady() {
        // Example: a gap of 3,600,001 ms clears ad and returns false; at exactly 3,600,000 ms the
        // ad is still ready.
        if (ad == null) return false;
        // 过期检测
        if (System.currentTimeMillis() - loadedAt > AD_EXPIRE_MS) {
            ad = null;
            return false;
        }
        return true;
    }

    //===================== 工具方法 =====================
    /**
     * 加载广告
     */
    public final void loadAd(String adUnitId, AdLoadCallback callback, LoadAdListener listener) {
        // Starts an asynchronous load whose outcome arrives in callback; only a synchronous
        // IllegalStateException is handled here.
        try {
            AdRequest adRequest = new AdRequest.Builder(adUnitId).build();
            RewardedInterstitialAd.load(adRequest, callback);
        } catch (IllegalStateException e) {
            // 静默处理：重置状态并通知加载失败
            ad = null;
            loading = false;
            if (listener != null) {
                listener.onResult(false);
            }
        }
    }


    /**
     * Step 1: any failure, whatever its code, requests unit 2 with the same listener.
     */
    static class FirstUnitLoadCallback implements AdLoadCallback {
        public final Context context;
        public final LoadAdListener listener;
        public final RewardedInterstitialAdManager manager;

        public FirstUnitLoadCallback(RewardedInterstitialAdManager manager, Context context, LoadAdListener listener) {
            this.context = context;
            this.listener = listener;
            this.manager = manager;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            // 主失败 → 无条件加载备用1
            LoadAdListener listener = this.listener;
            SecondUnitLoadCallback fallback = new SecondUnitLoadCallback(this, this.context, listener);
            this.manager.loadAd("ca-app-pub-0000000000000000/2000000002", fallback, listener);
        }

        @Override
        public final void onAdLoaded(Object loadedAd) {
            RewardedInterstitialAd ad = (RewardedInterstitialAd)loadedAd;
            RewardedInterstitialAdManager.handleLoadSuccess(this.manager, ad, this.listener);
        }
    }

    static class SecondUnitLoadCallback implements AdLoadCallback {
        public final Context context;
        public final LoadAdListener listener;
        /**
         * Held only to reach the manager; LastUnitLoadCallback goes through parent.parent.manager.
         */
        public final FirstUnitLoadCallback parent;

        public SecondUnitLoadCallback(FirstUnitLoadCallback parent, Context context, LoadAdListener listener) {
            this.context = context;
            this.listener = listener;
            this.parent = parent;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            // 备用1失败 → 加载备用2（最终备用）
            RewardedInterstitialAdManager manager = this.parent.manager;
            LoadAdListener listener = this.listener;
            manager.loadAd("ca-app-pub-0000000000000000/2000000003", new LastUnitLoadCallback(this, listener), listener);
        }

        @Override
        public final void onAdLoaded(Object loadedAd) {
            RewardedInterstitialAd ad = (RewardedInterstitialAd)loadedAd;
            RewardedInterstitialAdManager.handleLoadSuccess(this.parent.manager, ad, this.listener);
        }
    }

    static class LastUnitLoadCallback implements AdLoadCallback {
        public final LoadAdListener listener;
        public final SecondUnitLoadCallback parent;

        public LastUnitLoadCallback(SecondUnitLoadCallback parent, LoadAdListener listener) {
            this.listener = listener;
            this.parent = parent;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            // Ends the chain by clearing ad and loading, so a later load is not blocked, then
            // reports false.
            RewardedInterstitialAdManager manager = this.parent.parent.manager;
            manager.ad = null;
            manager.loading = false;
            LoadAdListener listener = this.listener;
            if (listener != null) {
                listener.onResult(false);
            }

        }

        @Override
        public final void onAdLoaded(Object loadedAd) {
            RewardedInterstitialAd ad = (RewardedInterstitialAd)loadedAd;
            RewardedInterstitialAdManager.handleLoadSuccess(this.parent.parent.manager, ad, this.listener);
        }
    }

    /**
     * Tags its runnables with kind 2, which AdDismissRunnable handles in its default branch.
     */
    static class ShowEventCallback implements RewardedInterstitialAdEventCallback {
        public final Activity activity;
        public final AdResultListener listener;
        public final RewardedInterstitialAdManager manager;

        public ShowEventCallback(RewardedInterstitialAdManager manager, AdResultListener listener, Activity activity) {
            this.listener = listener;
            this.activity = activity;
            this.manager = manager;
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            // Cleared before posting so the reload in AdDismissRunnable passes the ad != null
            // guard.
            this.manager.ad = null;
            (new Handler(Looper.getMainLooper())).post(new AdDismissRunnable(this, this.listener, this.activity, 2));
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
            // Clearing ad keeps a failed ad away from isAdReady and unblocks load.
            this.manager.ad = null;
            (new Handler(Looper.getMainLooper())).post(new AdResultRunnable(this.listener, 2));
        }

        @Override
        public final void onAdPaid(AdValue value) {
            // Micros are millionths: 2,500,000 micros format as 2.500000.
            String.format("插屏激励广告收益: $%.6f %s (精度: %s)",
                    Double.valueOf(value.getValueMicros() / 1E06), value.getCurrencyCode(), value.getPrecisionType());
        }
    }
}
