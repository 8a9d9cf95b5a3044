/*
 * Keeps one preloaded splash ad and launches TopOnSplashAdActivity to show it, registering itself
 * as that activity's static callback. An ad counts as available only while it reports ready and is
 * under four hours old. Loading and showing also wait at least one minute after the last dismissal
 * time in MMKV. On dismissal the manager clears its state and calls loadAd again.
 * showAdIfAvailable sets isShowingAd, and only onAdDismissed, the load listener's onAdDismiss or
 * cleanup clear it; until then every show request returns early.
 */
package com.pelvalix.translate.google.ad.topon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mg.base.LogUtil;
import com.mg.base.MmkvUtils;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.splashad.api.TUSplashAd;
import com.torvolia.splashad.api.TUSplashAdExtraInfo;
import com.torvolia.splashad.api.TUSplashAdListener;

import sdk.TopOnSdk;

import java.util.Date;

/**
 * TopOn 开屏广告管理器
 * - 预加载广告资源
 * - 判断广告是否可用
 * - 展示广告并在关闭后自动重新预加载
 */
public class TopOnSplashAdManager implements TopOnSplashAdActivity.AdStateCallback {
    private static final String TAG = "TopOnSplashAdManager";

    // 广告缓存时效：4小时
    private static final long AD_CACHE_TIMEOUT = 4L * 60L * 60L * 1000L;

    // 两次展示的最小间隔：1分钟
    private static final int TOPON_SPLASH_AD_SPACE_TIME = 1000 * 60;
    /**
     * Must match the key TopOnSplashAdActivity writes on dismissal, because isCanLoadAd reads the
     * last show time from it.
     */
    private static final String TOPON_SPLASH_AD_SHOW_TIME= "topon_splash_ad_show_time";

    // 预加载的开屏广告对象
    private TUSplashAd mSplashAd = null;

    // 广告加载与展示状态
    private boolean isLoadingAd = false;
    /**
     * If this stays true, showAdIfAvailable never launches another ad.
     */
    public boolean isShowingAd = false;
    /**
     * Holds the request start while loading, then the load completion time that isAdAvailable ages
     * against.
     */
    private long loadTime = 0; // 广告加载时间
    private final Context mContext;

    public TopOnSplashAdManager(Context context) {
        // The application context outlives any activity that created this manager.
        this.mContext = context.getApplicationContext();
    }

    /**
     * 清理资源
     */
    public void cleanup() {
        if (mSplashAd != null) {
            mSplashAd = null;
        }
        // Resetting both flags keeps a later loadAd or showAdIfAvailable from being blocked.
        this.isShowingAd = false;
        this.isLoadingAd = false;
    }

    /**
     * 获取缓存的广告(供 Activity 调用)
     */
    @Override
    public TUSplashAd getCachedAd() {
        LogUtil.debug(TAG, "【回调】Activity 请求获取缓存的广告");
        return mSplashAd;
    }


    /**
     * 检查广告资源是否可用
     */
    public boolean isAdAvailable() {
        if (mSplashAd == null) {
            return false;
        }

        if (!mSplashAd.isAdReady()) {
            return false;
        }

        // 检查广告是否过期
        long now = new Date().getTime();
        // Example: loaded 5 hours ago gives 18,000,000 ms, which is not under 14,400,000, so the
        // ad is dropped. Clearing mSplashAd lets the next loadAd request a new one.
        boolean isValid = (now - loadTime) < AD_CACHE_TIMEOUT;

        if (!isValid) {
            LogUtil.debug(TAG, "广告缓存已过期,清理");
            mSplashAd = null;
        }

        return isValid;
    }


    public boolean isCanLoadAd(Context applicationContext ){
        long lastAdShowTime = MmkvUtils.getInstance(applicationContext).getLong(TOPON_SPLASH_AD_SHOW_TIME, 0L);
        long now =  new Date().getTime();

        // With no stored time the default 0 passes. Example: shown 40 s ago gives 40,000 < 60,000,
        // so the check fails and the log reports a wait of (60,000 − 40,000) / 1000 = 20 s.
        boolean isValid = (now - lastAdShowTime) >= TOPON_SPLASH_AD_SPACE_TIME;

        if (!isValid) {
            long waitTime = (TOPON_SPLASH_AD_SPACE_TIME - (now - lastAdShowTime)) / 1000;
            LogUtil.debug(TAG, "展示间隔未到,剩余: " + waitTime + "秒");
        }
        return isValid;
    }


    /**
     * 预加载广告
     * @param context 上下文
     */
    public void loadAd(Context context) {

        if(!TopOnSdk.isInitialized()){
            LogUtil.warn(TAG, "【预加载】TopOn SDK 未初始化,跳过预加载");
            return;
        }
        // 如果广告正在加载或已预加载，则跳过
        if (isLoadingAd || isAdAvailable()) {
            LogUtil.debug(TAG, "【预加载】广告正在加载或已缓存,跳过: isLoading=" + isLoadingAd + ", isAvailable=" + isAdAvailable());
            return;
        }

        // 检查展示时间间隔
        if (!isCanLoadAd(context)) {
            LogUtil.debug(TAG, "【预加载】展示间隔未到,跳过加载");
            return;
        }

        LogUtil.debug(TAG, "【预加载】开始后台加载 TopOn 开屏广告");
        // Set before the request so repeated calls return early. The loaded, timeout and no-ad
        // callbacks each clear it.
        isLoadingAd = true;

        // 创建广告加载对象
        mSplashAd = new TUSplashAd(
                context,
                "YOUR_TOPON_SPLASH_PLACEMENT_ID",
                new TUSplashAdListener() {
                    @Override
                    public void onAdLoadTimeout() {
                        LogUtil.warn(TAG, "【预加载】⏰ 广告加载超时");
                        isLoadingAd = false;
                        // Dropping the failed object lets the next loadAd start a fresh request.
                        mSplashAd = null;
                    }

                    @Override
                    public void onAdLoaded(boolean isTimeout) {
                        // The elapsed time is correct because loadTime still holds the start set
                        // before loadAd(). It is overwritten just after with the completion time.
                        LogUtil.debug(TAG, "【预加载】✅ 广告加载成功 - 耗时: " + (System.currentTimeMillis() - loadTime) + "ms, 是否就绪: " + isTimeout);
                        isLoadingAd = false;
                        loadTime = new Date().getTime();
                    }

                    @Override
                    public void onNoAdError(AdError errorMsg) {
                        LogUtil.error(TAG, "【预加载】❌ 广告加载失败");
                        LogUtil.error(TAG, "错误码: " + errorMsg.getCode() + ", 描述: " + errorMsg.getDesc());
                        isLoadingAd = false;
                        mSplashAd = null;
                    }

                    @Override
                    public void onAdShow(TUAdInfo entity) {
                        LogUtil.debug(TAG, "【展示】广告开始展示");
                    }

                    @Override
                    public void onAdClick(TUAdInfo entity) {
                        LogUtil.debug(TAG, "【展示】用户点击广告");
                    }

                    @Override
                    public void onAdDismiss(TUAdInfo entity, TUSplashAdExtraInfo tuSplashAdExtraInfo) {
                        LogUtil.debug(TAG, "【展示】广告关闭");
                        // 清理资源
                        mSplashAd = null;
                        isShowingAd = false;

                        // 记录展示时间
                        MmkvUtils.getInstance(mContext).putLong(new Date().getTime(), TOPON_SPLASH_AD_SHOW_TIME);
                    }
                },
                15000
        );

        // Gives the onAdLoaded log a start time to measure from.
        loadTime = System.currentTimeMillis();
        mSplashAd.loadAd();
    }

    /**
     * 广告关闭回调（由 Activity 通过静态回调触发）
     */
    @Override
    public void onAdDismissed() {
        LogUtil.debug(TAG, "【回调】收到广告关闭通知");
        // 清理广告对象
        mSplashAd = null;
        // Clearing the ad first makes isAdAvailable false, so loadAd may request a new one.
        isShowingAd = false;

        // 继续预加载下一次广告
        LogUtil.debug(TAG, "【回调】触发下一次广告预加载");
        // After a shown ad, the activity has just stored the show time, so this preload is skipped
        // by the one-minute check. A later showAdIfAvailable call then starts loading.
        loadAd(mContext);
    }

    /**
     * 显示广告；广告未就绪时触发预加载
     * 注意：此方法启动 TopOnSplashAdActivity 展示广告
     * @param activity 当前Activity上下文
     */
    public void showAdIfAvailable(Activity activity) {

        if (isShowingAd) {
            LogUtil.debug(TAG, "【显示】广告正在展示中");
            return;
        }

        if(!isAdAvailable()){
            LogUtil.debug(TAG, "【显示】广告未就绪,跳过展示并触发预加载");
            // The ad is not shown on this call; a later call shows it once loading has finished.
            loadAd(mContext);
            return;
        }

        if (!isCanLoadAd(mContext)) {
            LogUtil.debug(TAG, "【显示】展示间隔未到,跳过");
            return;
        }

        LogUtil.debug(TAG, "【显示】✅ 广告就绪,启动 TopOnSplashAdActivity");
        // 设置展示状态
        isShowingAd = true;
        // 设置回调
        TopOnSplashAdActivity.setAdStateCallback(this);
        // 启动 Activity 展示广告
        Intent intent = new Intent(activity, TopOnSplashAdActivity.class);
        // The flag and callback are set before the start because the activity reads the callback
        // in onCreate. If no ready ad is found there, it calls onAdDismissed, which clears the
        // flag.
        activity.startActivity(intent);
    }


}
