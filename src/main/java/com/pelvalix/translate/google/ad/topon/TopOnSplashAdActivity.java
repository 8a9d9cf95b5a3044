package com.pelvalix.translate.google.ad.topon;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.mg.base.LogUtil;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.splashad.api.TUSplashAd;
import com.torvolia.splashad.api.TUSplashAdExtraInfo;
import com.torvolia.splashad.api.TUSplashAdListener;

import java.util.Date;

/**
 * topon 的开屏Activity
 */
public class TopOnSplashAdActivity extends AppCompatActivity {
    private static final String TAG = "TopOnSplashAdActivity";

    /**
     * Must equal the key TopOnSplashAdManager reads, or its one-minute show interval never sees
     * this write.
     */
    private static final String TOPON_SPLASH_AD_SHOW_TIME = "topon_splash_ad_show_time";


    private FrameLayout mAdContainer;
    private TUSplashAd mSplashAd;

    // 通过静态成员保存回调
    private static AdStateCallback sAdStateCallback;
    /**
     * Several paths call finishAdActivity, so this flag makes finish() run at most once per
     * instance.
     */
    private volatile boolean mIsFinishing = false; // 线程安全的标志

    public interface AdStateCallback {
        TUSplashAd getCachedAd();
        void onAdDismissed();
    }

    /**
     * The callback is static and onDestroy clears it (unless the screen is only being recreated),
     * so it must be set again before every launch of this activity.
     */
    public static void setAdStateCallback(AdStateCallback callback) {
        sAdStateCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topon_splash_ad);

        // Back presses are consumed, so the screen closes only through the ad's dismissal or a
        // failed start.
        getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // 禁用返回键
                        LogUtil.debug(TAG, "禁用返回键");
                    }
                }
        );

        initViews();
        loadAndShowAd();
    }

    private void initViews() {
        mAdContainer = findViewById(R.id.topon_ad_container);
    }

    private void loadAndShowAd() {
        // Without a callback there is no ad to fetch, so the screen closes at once.
        if (sAdStateCallback == null) {
            LogUtil.error(TAG, "AdStateCallback 为空,无法获取广告");
            finishAdActivity();
            return;
        }

        mSplashAd = sAdStateCallback.getCachedAd();
        if (mSplashAd == null || !mSplashAd.isAdReady()) {
            LogUtil.error(TAG, "广告未就绪,关闭页面");
            // The manager marked the ad as showing before this start; it must hear that no ad was
            // shown, or it never starts another.
            sAdStateCallback.onAdDismissed();
            finishAdActivity();
            return;
        }

        mSplashAd.setAdListener(
                new TUSplashAdListener() {
                    @Override
                    public void onAdLoaded(boolean b) {

                    }

                    @Override
                    public void onAdShow(TUAdInfo atAdInfo) {
                        LogUtil.debug(TAG, "【展示】广告开始展示");
                    }

                    @Override
                    public void onAdClick(TUAdInfo atAdInfo) {
                        LogUtil.debug(TAG, "【展示】用户点击广告");
                    }

                    @Override
                    public void onAdDismiss(TUAdInfo tuAdInfo, TUSplashAdExtraInfo tuSplashAdExtraInfo) {
                        LogUtil.debug(TAG, "【展示】广告关闭,准备关闭 Activity");
                        // 记录展示时间
                        MmkvUtils.getInstance(getApplicationContext()).putLong(new Date().getTime(), TOPON_SPLASH_AD_SHOW_TIME);

                        // The show time is stored before this call, so a reload triggered here
                        // already sees an interval that has just begun.
                        if (sAdStateCallback != null) {
                            sAdStateCallback.onAdDismissed();
                        }

                        finishAdActivity();
                    }

                    @Override
                    public void onAdLoadTimeout() {

                    }
                    @Override
                    public void onNoAdError(AdError adError) {

                    }
                }
        );

        LogUtil.debug(TAG, "开始展示广告");
        // Clearing the container first leaves only the ad's own views in it.
        mAdContainer.removeAllViews();
        mSplashAd.show(this, mAdContainer);
    }

    private void finishAdActivity() {
        if (mIsFinishing) {
            LogUtil.debug(TAG, "已经在关闭中，忽略重复调用");
            return;
        }
        mIsFinishing = true;

        LogUtil.debug(TAG, "关闭广告页面");
        finish();
        // Zero animations make the screen vanish without a transition after finish().
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.debug(TAG, "Activity onDestroy");
        // 清理资源，避免内存泄漏
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
        // Drops the static reference to the callback owner so it is not held past this activity. A
        // screen recreated for a configuration change keeps it, so the new one can still show or
        // report the ad.
        if (!isChangingConfigurations()) {
            sAdStateCallback = null;
        }
    }

}
