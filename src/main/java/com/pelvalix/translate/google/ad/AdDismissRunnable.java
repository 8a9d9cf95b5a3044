/*
 * Runs on the main thread after a full-screen ad closes. It reports the outcome to the
 * AdResultListener and, if the activity is still alive, starts the next preload through the
 * application context. Kind 0 reports true and preloads an interstitial. The rewarded and
 * rewarded-interstitial managers' ShowEventCallback classes post it with kind 1 or 2, and it reads
 * that manager's rewarded flag through the callback field.
 */
package com.pelvalix.translate.google.ad;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;

/**
 * 广告关闭后在主线程执行
 * <p>
 * 1. 通过 listener.onAdResult 回调展示结果（激励类广告传入是否获得奖励）
 * 2. Activity 未销毁时预加载下一次广告
 *
 * kind：0 插屏广告，1 激励广告，其他 插屏激励广告
 */
public final class AdDismissRunnable implements Runnable {
   public final Activity activity;
   public final AdEventCallback callback;
   public final AdResultListener listener;
   public final int kind;

   public AdDismissRunnable(AdEventCallback callback, AdResultListener listener, Activity activity, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.listener = listener;
      this.activity = activity;
   }

   @Override
   public final void run() {
      // kind must match the callback's type: kind 1 needs a RewardedAdManager.ShowEventCallback,
      // and any value other than 0 or 1 needs a RewardedInterstitialAdManager one, or the cast
      // throws ClassCastException.
      switch (this.kind) {
         case 0: {
            // Interstitials grant no reward, so the result passed here is the literal true.
            this.listener.onAdResult(true);
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
               InterstitialAdManager.getInstance().loadAd(this.activity.getApplicationContext(), null);
            }
            return;
         }
         case 1: {
            RewardedAdManager rewardedManager = ((RewardedAdManager.ShowEventCallback)this.callback).manager;
            this.listener.onAdResult(rewardedManager.rewarded);
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
               rewardedManager.load(this.activity.getApplicationContext(), null);
            }
            return;
         }
         default: {
            RewardedInterstitialAdManager interstitialManager = ((RewardedInterstitialAdManager.ShowEventCallback)this.callback).manager;
            this.listener.onAdResult(interstitialManager.rewarded);
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
               interstitialManager.load(this.activity.getApplicationContext(), null);
            }
            return;
         }
      }
   }
}
