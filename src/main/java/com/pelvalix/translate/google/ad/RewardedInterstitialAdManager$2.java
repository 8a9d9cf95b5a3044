package com.pelvalix.translate.google.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback;

import unnamed.AdResultRunnable;

/**
 * Event callback for one shown ad. Both dismissal and show failure clear manager.ad before
 * posting.
 */
class RewardedInterstitialAdManager$2 implements RewardedInterstitialAdEventCallback {
   public final Activity activity;
   public final AdResultListener listener;
   public final RewardedInterstitialAdManager manager;

   public RewardedInterstitialAdManager$2(RewardedInterstitialAdManager manager, AdResultListener listener, Activity activity) {
      this.listener = listener;
      this.activity = activity;
      this.manager = manager;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      // Cleared before posting, so the preload in AdDismissRunnable finds no ad and is not blocked
      // by load().
      this.manager.ad = null;
      (new Handler(Looper.getMainLooper())).post(new AdDismissRunnable(this, this.listener, this.activity, 2));
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
      this.manager.ad = null;
      (new Handler(Looper.getMainLooper())).post(new AdResultRunnable(this.listener, 2));
   }

   @Override
   public final void onAdPaid(AdValue value) {
      String.format("插屏激励广告收益: $%.6f %s (精度: %s)",
            Double.valueOf(value.getValueMicros() / 1E06), value.getCurrencyCode(), value.getPrecisionType());
   }
}
