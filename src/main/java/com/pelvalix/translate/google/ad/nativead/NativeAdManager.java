/*
 * Loads native ads for numbered placements through a tiered fallback chain, with a minimum
 * interval between successful loads. loadNativeAd checks that ads are enabled and, unless forced,
 * that 60 seconds have passed since the last successful load for the placement's slot. It then
 * picks a starting tier from the default locale's country. Each tier wraps the caller's listener
 * in one whose loadFailed steps down to the next unit id. startLoadNativeAd sends the single
 * request, records the load time on success and attaches the event callback. The timestamp map in
 * the singleton is the state shared across calls.
 */
package com.pelvalix.translate.google.ad.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.LocalUtils;
import com.mg.translation.utils.TranslationUsageManager;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


public class NativeAdManager {
    /**
     * Placement flags passed by callers; slotOf maps them to the keys of the interval map, and
     * they are also formatted into the log text.
     */
    public static int NATIVE_HOME_FLAG = 1;
    public static int NATIVE_TEXT_FLAG = 2;
    public static int NATIVE_BEIYONG_FLAG = 3;
    public static int NATIVE_TASK_FLAG = 4;
    public static int NATIVE_HISTORY_FLAG = 5;
    public static int NATIVE_SETTINGS_FLAG = 6;
    /**
     * When true, startLoadNativeAd replaces whatever unit id it is given with one fixed id; the
     * constructor leaves it false.
     */
    private boolean isDebug = false;
    public static final long REFRESH_AFTER_MS = 90000L;

    // 静态内部类单例，保证线程安全和延迟加载
    public static NativeAdManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private NativeAdManager() {
        // 私有构造函数，防止外部实例化
        isDebug = false;
    }

    // 静态内部类
    public static class SingletonHolder {
        private static final NativeAdManager INSTANCE = new NativeAdManager();

        private SingletonHolder() {
        }
    }

    /**
     * Last successful load time in epoch milliseconds per slot. A concurrent map lets load
     * callbacks write it while loadNativeAd reads it, without extra locking.
     */
    private final Map<Integer, Long> mLastLoadTime = new ConcurrentHashMap<>();

    // 获取上次广告加载成功的时间戳（毫秒）
    private long getLastAdShowTime(Context context, int flag) {
        int slot = slotOf(flag);
        Long v = mLastLoadTime.get(slot);
        // A slot with no recorded load returns 0, so its first request passes the interval check
        // because the current time minus 0 is far above 60000.
        return v == null ? 0L : v;
    }

    /**
     * Called only from a successful load, so failed requests never start a waiting period; each
     * call overwrites the slot's earlier time.
     */
    private void recordAdShowTime(Context context, int flag) {
        mLastLoadTime.put(slotOf(flag), System.currentTimeMillis());
    }


    // 备用位置与首页共用同一个间隔计时
    private static int slotOf(int flag) {
        // Example: slotOf(3) returns 1 and slotOf(5) returns 5, so a load at flag 3 also throttles
        // flag 1.
        return flag == NATIVE_BEIYONG_FLAG ? NATIVE_HOME_FLAG : flag;
    }

    /**
     * Sends one request for one unit id and reports the outcome through loadResult or loadFailed
     * on a non-null listener. It fails when ads are disabled, when building or sending throws
     * IllegalStateException, or when the SDK reports a load error.
     */
    private void startLoadNativeAd(Context context, String adId, boolean isShouFei, int flag, NativeAdListener nativeAdListener) {
        if (isDebug) {
            adId = "ca-app-pub-3940256099942544/2247696110";
        }
        // Checked again here because fallback tiers reach this method later, after the check in
        // loadNativeAd has already passed.
        if (AdManagerUtils.getInstance().isAdEnabled()) {
            NativeAdRequest request;
            try {
                // 构建原生广告请求
                request = new NativeAdRequest.Builder(adId, Arrays.asList(NativeAd.NativeAdType.NATIVE)).build();
            } catch (IllegalStateException e) {
                // Ending with loadFailed lets a wrapping tier listener move on to the next unit,
                // the same as an SDK load error.
                if (nativeAdListener != null) nativeAdListener.loadFailed();
                return;
            }
            try {
                NativeAdLoader.load(request, new NativeAdLoaderCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The time is stamped before the listener is told, so a loadNativeAd call
                        // made inside loadResult already sees it and is throttled.
                        recordAdShowTime(context, flag);
                        NativeAdEventCallback callback = new NativeAdEventCallback() {
                            @Override
                            public void onAdImpression() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdPaid(AdValue adValue) {
                                // 广告收益
                                try {
                                    long micros = adValue.getValueMicros();
                                    String currencyCode = adValue.getCurrencyCode();
                                    String precisionType = adValue.getPrecisionType().name();
                                    // Each paid event also notifies the usage tracker. Any
                                    // exception from these calls is caught here, so it never
                                    // leaves the SDK callback.
                                    TranslationUsageManager tracker = TranslationUsageManager.getInstance(context);
                                    tracker.recordAdShowTime();
                                    // The SDK value is in micros: 2,500,000 micros gives 2.5 units
                                    // of currencyCode.
                                    double revenue = micros / 1000000.0;
                                    String.format("广告收益: $%.6f %s (精度: %s, 位置: %d)", revenue, currencyCode, precisionType, flag);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                            @Override
                            public void onAdSwipeGestureClicked() {
                            }

                            public void onCustomMuteThisAdReported() {
                            }
                        };
                        // Attaches the paid callback to the ad before the listener receives it.
                        nativeAd.setAdEventCallback(callback);

                        String.format("广告加载成功：位置%d", flag);
                        if (nativeAdListener != null) nativeAdListener.loadResult(nativeAd);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        String.format("广告加载失败：位置%d", flag);
                        if (nativeAdListener != null) nativeAdListener.loadFailed();
                    }
                });
            } catch (IllegalStateException e) {
                if (nativeAdListener != null) nativeAdListener.loadFailed();
            }
        } else {
            if (nativeAdListener != null) nativeAdListener.loadFailed();
        }
    }


    public void loadNativeAd(Context context, String gaoID, String zhonID, String diID, int flag, NativeAdListener nativeAdListener) {
        loadNativeAd(context, gaoID, zhonID, diID, flag, false, nativeAdListener);
    }

    public void loadNativeAd(Context context, String gaoID, String zhonID, String diID, int flag, boolean force, NativeAdListener nativeAdListener) {
        if (AdManagerUtils.getInstance().isAdEnabled()) {
            // force skips only the check. It does not reset the timestamp; only a successful load
            // does that.
            if (!force) {
                long lastShowTime = getLastAdShowTime(context, flag);
                long currentTime = System.currentTimeMillis();
                // Example: a last load at 1,000,000 ms and now 1,045,000 ms gives 45,000 < 60,000,
                // so timeNotYet(true) is sent and nothing is requested. At 1,061,000 ms the
                // request goes ahead. This is the only place in the class that calls timeNotYet.
                if (currentTime - lastShowTime < 60000L) {
                    // 间隔时间未到，不请求新广告
                    int intervalSeconds = 60;
                    long timeGoneSeconds = (currentTime - lastShowTime) / 1000;
                    String.format("广告间隔时间未到：需要%ds，已过%ds",
                            intervalSeconds, timeGoneSeconds);
                    if (nativeAdListener != null) nativeAdListener.timeNotYet(true);
                    return;
                }
            } else {
                String.format("跳过广告间隔检查（配置变更重建）：位置%d", flag);
            }

            // The tier is chosen from the default locale's country code. Countries in WESTERN_COUNTRIES
            // start at the high tier unless BasicApp.isLowMemoryDevice() is true, and then they
            // start at middle.
            boolean diZhui = BasicApp.isLowMemoryDevice();
            if (LocalUtils.WESTERN_COUNTRIES.contains(Locale.getDefault().getCountry())) {
                if (diZhui) {
                    // A middle-tier start passes null as the already-tried high id, so the middle
                    // tier's duplicate check compares the low id with the middle id and with null.
                    loadWaterfallMiddle(context, zhonID, diID, null, flag, nativeAdListener);
                    return;
                }
                //高端处理
                loadWaterfallHigh(context, gaoID, zhonID, diID, flag, nativeAdListener);
            } else if (LocalUtils.EMERGING_COUNTRIES.contains(Locale.getDefault().getCountry())) {
                //中端处理
                loadWaterfallMiddle(context, zhonID, diID, null, flag, nativeAdListener);
            } else {//其他国家只请求低端广告
                //低端广告
                loadWaterfallLow(context, diID, flag, nativeAdListener);
            }
        } else {
            if (nativeAdListener != null) nativeAdListener.loadFailed();
        }
    }

    /**
     * 加载高端广告（瀑布流逻辑）
     *
     * @param context  上下文
     * @param gaoID    高端广告ID
     * @param middleId 中端广告ID
     * @param ID       低端广告ID
     */
    private void loadWaterfallHigh(Context context, String gaoID, String middleId, String ID, int flag, NativeAdListener nativeAdListener) {
        // Waterfall order is high, then middle, then low. Each step down happens only on failure
        // and only when BasicApp.hasFreeMemory() is true.
        startLoadNativeAd(context, gaoID, true, flag, new NativeAdListener() {
            @Override
            public void loadResult(NativeAd mNativeAd) {
                // A success at the high tier goes straight to the caller; the lower tiers are not
                // requested.
                if (nativeAdListener != null) nativeAdListener.loadResult(mNativeAd);
            }

            @Override
            public void loadFailed() {
                // 下一级与已尝试的广告单元相同时不重复请求，直接结束
                if (TextUtils.equals(middleId, gaoID)) {
                    String.format("瀑布流全部失败（同一单元不重复请求）：位置%d", flag);
                    if (nativeAdListener != null) nativeAdListener.loadFailed();
                    return;
                }
                if (BasicApp.hasFreeMemory()) {
                    // gaoID is passed on so the middle tier can also refuse a low unit equal to
                    // the high one already tried.
                    loadWaterfallMiddle(context, middleId, ID, gaoID, flag, nativeAdListener);
                } else {
                    if (nativeAdListener != null) nativeAdListener.loadFailed();
                }
            }

            @Override
            public void timeNotYet(boolean timeNotYet) {
                // Forwarded unchanged, so every tier wrapper passes any timeNotYet on to the
                // caller's listener.
                if (nativeAdListener != null) nativeAdListener.timeNotYet(timeNotYet);
            }
        });
    }

    /**
     * 加载中端广告（瀑布流逻辑）
     *
     * @param context  上下文
     * @param middleId 中端广告ID
     * @param ID       低端广告ID
     * @param gaoID    已尝试的高端广告ID，可为 null
     */
    private void loadWaterfallMiddle(Context context, String middleId, String ID, String gaoID, int flag, NativeAdListener nativeAdListener) {
        // The middle request is the second step of the chain from loadWaterfallHigh, or the first
        // step for low-memory devices in the western list and for countries in the emerging list.
        startLoadNativeAd(context, middleId, true, flag, new NativeAdListener() {
            @Override
            public void loadResult(NativeAd mNativeAd) {
                if (nativeAdListener != null) nativeAdListener.loadResult(mNativeAd);
            }

            @Override
            public void loadFailed() {
                // 下一级与已尝试的广告单元相同时不重复请求，直接结束
                if (TextUtils.equals(ID, middleId) || TextUtils.equals(ID, gaoID)) {
                    String.format("瀑布流全部失败（同一单元不重复请求）：位置%d", flag);
                    if (nativeAdListener != null) nativeAdListener.loadFailed();
                    return;
                }
                //中端广告失败后尝试低端广告
                if (BasicApp.hasFreeMemory()) {
                    loadWaterfallLow(context, ID, flag, nativeAdListener);
                } else {
                    if (nativeAdListener != null) nativeAdListener.loadFailed();
                }
            }

            @Override
            public void timeNotYet(boolean timeNotYet) {
                if (nativeAdListener != null) nativeAdListener.timeNotYet(timeNotYet);
            }
        });
    }

    /**
     * 加载低端广告
     *
     * @param context 上下文
     * @param ID      低端广告ID
     */
    private void loadWaterfallLow(Context context, String ID, int flag, NativeAdListener nativeAdListener) {
        // The last tier passes false for the isShouFei argument. Its failure goes straight to the
        // caller with no further fallback.
        startLoadNativeAd(context, ID, false, flag, new NativeAdListener() {
            @Override
            public void loadResult(NativeAd mNativeAd) {
                if (nativeAdListener != null) nativeAdListener.loadResult(mNativeAd);
            }

            @Override
            public void loadFailed() {
                String.format("瀑布流全部失败：位置%d", flag);
                if (nativeAdListener != null) nativeAdListener.loadFailed();
            }

            @Override
            public void timeNotYet(boolean timeNotYet) {
                if (nativeAdListener != null) nativeAdListener.timeNotYet(timeNotYet);
            }
        });
    }
}
