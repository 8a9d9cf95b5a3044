/*
 * Chooses which ad to preload after a load reports its result. A result of true does nothing for
 * every kind, and a result of false starts a follow-up load whose choice depends on kind.
 */
package com.pelvalix.translate.google.ad;

import android.content.Context;

import com.mg.base.MmkvUtils;

/**
 * 广告加载失败时的回退监听器
 * <p>
 * - kind 0：距上次插屏激励广告展示超过 5 分钟时改加载插屏激励广告（失败再回退插屏广告），否则加载插屏广告
 * - 其他 kind：直接加载插屏广告
 */
public final class InterstitialFallbackListener implements LoadAdListener {
   public final Context context;
   public final int kind;

   public InterstitialFallbackListener(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final void onResult(boolean loaded) {
      switch (this.kind) {
         case 0:
            if (!loaded) {
               // With no stored value the default 0 makes the gap equal to the current epoch time,
               // so a rewarded interstitial is tried. The name read here is the one
               // RewardedInterstitialAdManager passes to putLong when a reward arrives.
               long lastShowTime = MmkvUtils.getInstance(this.context).getLong("INTERSTITIAL_REWARDED_AD_SHOW_TIME", 0L);
               // 300000 ms is five minutes. The follow-up listener uses kind 2, which falls back
               // to an interstitial if the rewarded interstitial fails. If that manager is already
               // loading or holds an ad, its load returns without calling the listener, so no
               // fallback happens.
               if (System.currentTimeMillis() - lastShowTime > 300000L) {
                  RewardedInterstitialAdManager.SingletonHolder.instance.load(this.context, new InterstitialFallbackListener(this.context, 2));
               } else {
                  InterstitialAdManager.SingletonHolder.INSTANCE.loadAd(this.context, null);
               }
            }
            return;
         case 1:
            if (!loaded) {
               InterstitialAdManager.SingletonHolder.INSTANCE.loadAd(this.context, null);
            }
            return;
         default:
            if (!loaded) {
               InterstitialAdManager.SingletonHolder.INSTANCE.loadAd(this.context, null);
            }
            return;
      }
   }
}
