/*
 * Loads and shows one rewarded ad at a time through one shared instance. load checks its guards,
 * sets loading and starts the first ad unit for the device region. On failure, the unit callbacks
 * then walk forward through later units until one loads or a stop condition ends the chain, and
 * every path ends in handleLoadSuccess, handleLoadFailure or the catch in loadAd. show gives the
 * held ad a ShowEventCallback and sets rewarded from the reward callback. After dismissal it posts
 * AdDismissRunnable, which reports rewarded and calls load again. ad, loading, loadedAt and
 * rewarded are mutable state shared by all these steps.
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
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;
import com.mg.base.MmkvUtils;
import com.mg.translation.utils.TranslationUsageManager;
import com.pelvalix.translate.google.BasicApp;

import java.util.Locale;

import unnamed.AdResultRunnable;

/**
 * Google 激励广告管理
 * <p>
 * 功能：
 * 1. 按地区选择首选广告位，加载失败后依次尝试备用广告位
 * 2. 网络类错误时记录时间，不再尝试备用广告位
 * 3. 广告超过一小时视为过期并清理
 * 4. 防重复加载
 */
public class RewardedAdManager {
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour.
     */
    private static final long AD_EXPIRE_MS = 60 * 60 * 1000;
    public RewardedAd ad;
    public boolean loading = false;
    /**
     * Only meaningful while ad is non-null; it is set in handleLoadSuccess and compared in
     * isAdReady.
     */
    public long loadedAt = 0;
    // 是否获得奖励（供调用方判断）
    public boolean rewarded = false;


    // 网络、内部或请求错误：记录时间后不再尝试备用广告位
    public static boolean isRetryableError(RewardedAdManager manager, LoadAdError error) {
        // Compares the enum constant's name, so only NETWORK_ERROR, INTERNAL_ERROR and
        // INVALID_REQUEST end the chain; every other error code lets the callbacks move on to the
        // next unit.
        String code = error.getCode().name();
        return "NETWORK_ERROR".equals(code) || "INTERNAL_ERROR".equals(code) || "INVALID_REQUEST".equals(code);
    }

    /**
     * The shared end step for a failed chain: it clears ad and loading so a later load call can
     * start, then reports false.
     */
    public static void handleLoadFailure(RewardedAdManager manager, LoadAdError error, LoadAdListener listener) {
        manager.ad = null;
        manager.loading = false;
        error.getMessage();
        if (listener != null) {
            listener.onResult(false);
        }
    }

    /**
     * Stamps loadedAt for the one-hour check in isAdReady, and clears loading before reporting
     * true.
     */
    public static void handleLoadSuccess(RewardedAdManager manager, RewardedAd loadedAd, LoadAdListener listener) {
        manager.ad = loadedAd;
        manager.loadedAt = System.currentTimeMillis();
        manager.loading = false;
        if (listener != null) {
            listener.onResult(true);
        }
    }

    public static RewardedAdManager getInstance() {

        return SingletonHolder.instance;
    }


    /**
     * Holder idiom: the instance is created when this class is first initialised, which the JVM
     * does once.
     */
    public static class SingletonHolder {
        public static final RewardedAdManager instance =
            new RewardedAdManager();
    }

    //===================== 对外方法 =====================
    /**
     * 预加载广告：首选失败→依次加载备用→最终失败静默
     */
    public final void load(Context context, LoadAdListener listener) {
        // A load in flight or an ad already held ends the call silently, without calling listener.
        // An expired ad also blocks here until isAdReady drops it.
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

        // Set before the asynchronous request so that another load during the chain returns at the
        // guard above.
        loading = true;

        // 按地区选择首选广告位，失败后由回调依次加载后续广告位
        if (LocalUtils.WESTERN_COUNTRIES.contains(Locale.getDefault().getCountry())) {
            // Western locales start at unit 1, emerging ones at unit 2, and all others at unit 3.
            // Later failures walk forward to unit 5, so a country in neither set tries units 3, 4
            // and then 5.
            loadAd("ca-app-pub-0000000000000000/1000000001", new FirstUnitLoadCallback(this, context, listener), listener);
        } else if (LocalUtils.EMERGING_COUNTRIES.contains(Locale.getDefault().getCountry())) {
            loadAd("ca-app-pub-0000000000000000/1000000002", new SecondUnitLoadCallback(this, context, listener), listener);
        } else {
            loadAd("ca-app-pub-0000000000000000/1000000003", new ThirdUnitLoadCallback(this, context, listener), listener);
        }
    }

    /**
     * 展示：检查 Activity 与广告状态，不可展示时回调跳过
     */
    public final void show(Activity activity, AdResultListener listener) {

        // Reset before any early return so a reward from an earlier show never carries into this
        // result.
        rewarded = false;
        // listener must be non-null, because every path calls it directly.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            listener.onAdSkipped();
            return;
        }
        // isAdReady may also drop an expired ad here.
        if (!isAdReady()) {
            listener.onAdSkipped();
            return;
        }
        // Installed before show so that dismissal and show failure reach ShowEventCallback, which
        // clears ad and posts the result.
        ad.setAdEventCallback(new ShowEventCallback(this, listener, activity));
        // 展示广告
        RewardedAd shownAd = ad;
        ad.show(activity, rewardItem -> {
            rewardItem.getAmount();
            rewardItem.getType();
            // Only responses whose info text contains AdMobAdapter make the putLong call with the
            // current time and REWARDED_AD_SHOW_TIME.
            if (shownAd.getResponseInfo() != null && shownAd.getResponseInfo().toString().contains("AdMobAdapter")) {
                MmkvUtils.getInstance(activity.getApplicationContext()).putLong(System.currentTimeMillis(), "REWARDED_AD_SHOW_TIME");
            }
            // AdDismissRunnable with kind 1 reads this flag after dismissal; without a reward it
            // keeps the false set at the top of show.
            rewarded = true;
            TranslationUsageManager.getInstance(activity.getApplicationContext()).onRewardEarned();
        });
    }


    //===================== 核心防御：状态检查 =====================
    public final boolean isAdReady() {
        // Has a side effect: an ad past AD_EXPIRE_MS is dropped, which unblocks load. Example:
        // loadedAt 1,000,000 and now 4,600,001 give a gap of 3,600,001 ms, so ad is cleared and
        // false is returned; at exactly 3,600,000 ms the ad is still ready.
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
        // Only builds the request and starts the SDK's asynchronous load, whose outcome arrives
        // later in callback. The catch handles an IllegalStateException thrown synchronously,
        // including when it is called from a mid-chain callback.
        try {
            AdRequest adRequest = new AdRequest.Builder(adUnitId).build();
            RewardedAd.load(adRequest, callback);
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
     * First callback of the western chain. Failures move on through the Second, Third, Fourth and Last unit callbacks, unless
     * isRetryableError is true or memory is low.
     */
    static class FirstUnitLoadCallback implements AdLoadCallback {
        public final Context context;
        public final LoadAdListener listener;
        public final RewardedAdManager manager;

        public FirstUnitLoadCallback(RewardedAdManager manager, Context context, LoadAdListener listener) {
            this.context = context;
            this.listener = listener;
            this.manager = manager;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            RewardedAdManager manager = this.manager;
            // Each unit callback makes the same three-way choice. A stopping error puts
            // ADMOB_NET_ERROR_TIME and ends the chain, free memory moves on to the next unit with
            // the same listener, and low memory ends the chain.
            if (RewardedAdManager.isRetryableError(manager, error)) {
                MmkvUtils.getInstance(this.context.getApplicationContext()).putLong(System.currentTimeMillis(), "ADMOB_NET_ERROR_TIME");
                RewardedAdManager.handleLoadFailure(manager, error, this.listener);
            } else if (BasicApp.hasFreeMemory()) {
                // 加载下一个备用广告位
                manager.loadAd("ca-app-pub-0000000000000000/1000000002", new SecondUnitLoadCallback(manager, this.context, this.listener), this.listener);
            } else {
                RewardedAdManager.handleLoadFailure(manager, error, this.listener);
            }

        }

        @Override
        public final void onAdLoaded(Object loadedAd) {
            RewardedAd ad = (RewardedAd)loadedAd;
            RewardedAdManager.handleLoadSuccess(this.manager, ad, this.listener);
        }
    }

    /**
     * Next callback after the first, and the first callback for emerging countries. On a non-stopping failure
     * it hands over to ThirdUnitLoadCallback.
     */
    static class SecondUnitLoadCallback implements AdLoadCallback {
        public final Context context;
        public final LoadAdListener listener;
        public final RewardedAdManager manager;

        public SecondUnitLoadCallback(RewardedAdManager manager, Context context, LoadAdListener listener) {
            this.context = context;
            this.listener = listener;
            this.manager = manager;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            RewardedAdManager manager = this.manager;
            if (RewardedAdManager.isRetryableError(manager, error)) {
                MmkvUtils.getInstance(this.context.getApplicationContext()).putLong(System.currentTimeMillis(), "ADMOB_NET_ERROR_TIME");
                RewardedAdManager.handleLoadFailure(manager, error, this.listener);
            } else if (BasicApp.hasFreeMemory()) {
                // 加载下一个备用广告位
                manager.loadAd("ca-app-pub-0000000000000000/1000000003", new ThirdUnitLoadCallback(manager, this.context, this.listener), this.listener);
            } else {
                RewardedAdManager.handleLoadFailure(manager, error, this.listener);
            }

        }

        @Override
        public final void onAdLoaded(Object loadedAd) {
            RewardedAd ad = (RewardedAd)loadedAd;
            RewardedAdManager.handleLoadSuccess(this.manager, ad, this.listener);
        }
    }

    /**
     * Third step after the first and second, and the first step for all other regions. A non-stopping failure
     * hands over to FourthUnitLoadCallback.
     */
    static class ThirdUnitLoadCallback implements AdLoadCallback {
        public final Context context;
        public final LoadAdListener listener;
        public final RewardedAdManager manager;

        public ThirdUnitLoadCallback(RewardedAdManager manager, Context context, LoadAdListener listener) {
            this.context = context;
            this.listener = listener;
            this.manager = manager;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            RewardedAdManager manager = this.manager;
            if (RewardedAdManager.isRetryableError(manager, error)) {
                MmkvUtils.getInstance(this.context.getApplicationContext()).putLong(System.currentTimeMillis(), "ADMOB_NET_ERROR_TIME");
                RewardedAdManager.handleLoadFailure(manager, error, this.listener);
            } else if (BasicApp.hasFreeMemory()) {
                // 加载下一个备用广告位
                manager.loadAd("ca-app-pub-0000000000000000/1000000004", new FourthUnitLoadCallback(this, this.context, this.listener), this.listener);
            } else {
                RewardedAdManager.handleLoadFailure(manager, error, this.listener);
            }

        }

        @Override
        public final void onAdLoaded(Object loadedAd) {
            RewardedAd ad = (RewardedAd)loadedAd;
            RewardedAdManager.handleLoadSuccess(this.manager, ad, this.listener);
        }
    }

    /**
     * Fourth step of the chain. A non-stopping failure hands over to the final callback LastUnitLoadCallback.
     */
    static class FourthUnitLoadCallback implements AdLoadCallback {
        public final Context context;
        public final LoadAdListener listener;
        /**
         * Held only to reach the manager; LastUnitLoadCallback reaches it one step further through
         * parent.parent.manager.
         */
        public final ThirdUnitLoadCallback parent;

        public FourthUnitLoadCallback(ThirdUnitLoadCallback parent, Context context, LoadAdListener listener) {
            this.context = context;
            this.listener = listener;
            this.parent = parent;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            RewardedAdManager manager = this.parent.manager;
            if (RewardedAdManager.isRetryableError(manager, error)) {
                MmkvUtils.getInstance(this.context.getApplicationContext()).putLong(System.currentTimeMillis(), "ADMOB_NET_ERROR_TIME");
                RewardedAdManager.handleLoadFailure(manager, error, this.listener);
            } else if (BasicApp.hasFreeMemory()) {
                // 加载最终备用广告位
                manager.loadAd("ca-app-pub-0000000000000000/1000000005", new LastUnitLoadCallback(this, this.listener), this.listener);
            } else {
                RewardedAdManager.handleLoadFailure(manager, error, this.listener);
            }

        }

        @Override
        public final void onAdLoaded(Object loadedAd) {
            RewardedAd ad = (RewardedAd)loadedAd;
            RewardedAdManager.handleLoadSuccess(this.parent.manager, ad, this.listener);
        }
    }

    /**
     * End of the chain: any failure, whatever its code, goes straight to handleLoadFailure with no
     * further unit.
     */
    static class LastUnitLoadCallback implements AdLoadCallback {
        public final LoadAdListener listener;
        public final FourthUnitLoadCallback parent;

        public LastUnitLoadCallback(FourthUnitLoadCallback parent, LoadAdListener listener) {
            this.listener = listener;
            this.parent = parent;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            RewardedAdManager.handleLoadFailure(this.parent.parent.manager, error, this.listener);
        }

        @Override
        public final void onAdLoaded(Object loadedAd) {
            RewardedAd ad = (RewardedAd)loadedAd;
            RewardedAdManager.handleLoadSuccess(this.parent.parent.manager, ad, this.listener);
        }
    }

    /**
     * Handles events of one shown ad and tags the posted runnables with kind 1.
     */
    static class ShowEventCallback implements RewardedAdEventCallback {
        public final Activity activity;
        public final AdResultListener listener;
        public final RewardedAdManager manager;

        public ShowEventCallback(RewardedAdManager manager, AdResultListener listener, Activity activity) {
            this.listener = listener;
            this.activity = activity;
            this.manager = manager;
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            // Cleared before posting so that the reload started by AdDismissRunnable is not
            // stopped by the ad != null guard in load.
            this.manager.ad = null;
            (new Handler(Looper.getMainLooper())).post(new AdDismissRunnable(this, this.listener, this.activity, 1));
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
            (new Handler(Looper.getMainLooper())).post(new AdResultRunnable(this.listener, 1));
            // Clearing ad keeps the failed ad away from isAdReady and lets the next load proceed.
            this.manager.ad = null;
        }

        @Override
        public final void onAdPaid(AdValue value) {
            // getValueMicros is in millionths of the currency unit: 1,250,000 micros format as
            // 1.250000.
            String.format("激励广告收益: $%.6f %s (精度: %s)",
                    Double.valueOf(value.getValueMicros() / 1E06), value.getCurrencyCode(), value.getPrecisionType());
        }
    }
}
