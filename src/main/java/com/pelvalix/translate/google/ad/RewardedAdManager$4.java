package com.pelvalix.translate.google.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;

import unnamed.AdResultRunnable;

/**
 * Event callback for one shown ad. Dismissal and show failure both clear manager.ad, so the next
 * load() is not blocked.
 */
class RewardedAdManager$4 implements RewardedAdEventCallback {
   public final Activity activity;
   public final AdResultListener listener;
   public final RewardedAdManager manager;

   public RewardedAdManager$4(RewardedAdManager manager, AdResultListener listener, Activity activity) {
      this.listener = listener;
      this.activity = activity;
      this.manager = manager;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      // Cleared before posting, so the preload in AdDismissRunnable kind 1 finds no ad and can
      // start a new chain.
      this.manager.ad = null;
      (new Handler(Looper.getMainLooper())).post(new AdDismissRunnable(this, this.listener, this.activity, 1));
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
      (new Handler(Looper.getMainLooper())).post(new AdResultRunnable(this.listener, 1));
      this.manager.ad = null;
   }

   @Override
   public final void onAdPaid(AdValue value) {
      String.format("激励广告收益: $%.6f %s (精度: %s)",
            Double.valueOf(value.getValueMicros() / 1E06), value.getCurrencyCode(), value.getPrecisionType());
   }
}
