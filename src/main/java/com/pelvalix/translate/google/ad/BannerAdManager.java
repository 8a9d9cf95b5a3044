/*
 * Loads an anchored adaptive banner into a container supplied by the caller, trying up to three ad
 * unit IDs in order. loadBanner starts the chain at index 0. Each failure in loadBannerWithId
 * picks the next ID from adIndex and calls itself again, building a new size, AdView and request
 * per attempt. On success the container is cleared, filled and made visible on the main looper
 * before the optional listener is told.
 */
package com.pelvalix.translate.google.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.pelvalix.translate.google.BasicApp;

public class BannerAdManager {
    // 使用 Holder 模式实现线程安全的单例
    public static class SingletonHolder {
        public final static BannerAdManager INSTANCE = new BannerAdManager();
    }

    public static BannerAdManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 定义回调接口
     */

    public interface BannerAdListener {
        /**
         * Runs on the main looper only after the AdView is in the container and the container is
         * visible. No callback exists for failure.
         */
        void onBannerLoaded();

    }

    /**
     * 核心加载方法
     */
    public final void loadBanner(@NonNull final Context context, @NonNull final ViewGroup adContainer, BannerAdListener listener) {
        // 检查内存
        if (!BasicApp.hasFreeMemory()) {
            // Under low memory this returns without calling the listener, so the container keeps
            // whatever it showed before.
            return;
        }

        // 从第一个ID开始尝试加载
        loadBannerWithId(context, adContainer, "YOUR_BANNER_AD_UNIT_ID", 0, listener);
    }

    /**
     * 递归调用的底层加载方法
     * @param context 上下文
     * @param adContainer 广告容器
     * @param adUnitId 当前要尝试加载的广告ID
     * @param adIndex 当前ID的索引 (0, 1, 2)，用于决定下一个尝试的ID
     * @param listener 加载成功回调
     */
    public final void loadBannerWithId(@NonNull final Context context, @NonNull final ViewGroup adContainer,
                                  @NonNull final String adUnitId, final int adIndex, final BannerAdListener listener) {

        // 1. 获取当前方向的自适应锚定横幅尺寸，宽度以 dp 计
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,
                (int) (context.getResources().getDisplayMetrics().widthPixels
                        / context.getResources().getDisplayMetrics().density));

        // 立即创建 AdView 实例。loadAd() 调用是异步的，此时控件不会立即布局。
        final AdView adView = new AdView(context);

        // 2. 设置 LayoutParams，使用 MATCH_PARENT 确保广告填充容器宽度
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The request pairs the current unit ID with the size computed above. For example, a 1080
        // px wide screen at density 2.625 gives (int) 411.43 = 411 dp.
        final BannerAdRequest adRequest = new BannerAdRequest.Builder(adUnitId, adSize).build();

        // 3. 调用 loadAd，并使用 AdLoadCallback 作为回调
        adView.loadAd(adRequest, new AdLoadCallback<BannerAd>() {
            @Override
            public void onAdLoaded(@NonNull BannerAd ad) {

                // 使用 Handler 切换到主线程操作 UI
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Clearing first means repeated loads into the same container leave only the
                    // newest banner attached.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    adContainer.setVisibility(View.VISIBLE);
                    if (listener != null) {
                        listener.onBannerLoaded();
                    }
                });
            }


            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                loadAdError.getMessage();
                // Index 0 moves to the second ID and index 1 to the third. Index 2 matches no
                // case, so nextAdId stays null and the chain stops without notifying the listener.
                String nextAdId = null;

                // 确定下一个要尝试加载的广告ID
                switch (adIndex) {
                    case 0: // 如果 ID[0] 失败
                        nextAdId = "YOUR_BANNER_AD_UNIT_ID_SUBSTITUTE_1";
                        break;
                    case 1: // 如果 ID[1] 失败
                        nextAdId = "YOUR_BANNER_AD_UNIT_ID_SUBSTITUTE_2";
                        break;
                }

                if (nextAdId != null) {
                    // The failed AdView was never added to the container. The retry creates a
                    // fresh one and recomputes the size for the current orientation.
                    loadBannerWithId(context, adContainer, nextAdId, adIndex + 1, listener);
                }
            }

        });
    }
}
