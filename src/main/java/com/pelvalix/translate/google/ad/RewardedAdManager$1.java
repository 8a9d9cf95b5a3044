package com.pelvalix.translate.google.ad;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;

/**
 * First callback of the western chain. Failures move on as $1 → $2 → $3 → $3$1 → $3$1$1, unless
 * isRetryableError is true or memory is low.
 */
class RewardedAdManager$1 implements AdLoadCallback {
   public final Context context;
   public final LoadAdListener listener;
   public final RewardedAdManager manager;

   public RewardedAdManager$1(RewardedAdManager manager, Context context, LoadAdListener listener) {
      this.context = context;
      this.listener = listener;
      this.manager = manager;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      RewardedAdManager manager = this.manager;
      if (RewardedAdManager.isRetryableError(manager, error)) {
         // Stores the failure time under "ADMOB_NET_ERROR_TIME", then ends the chain without
         // trying further ad units.
         MmkvUtils.getInstance(this.context.getApplicationContext()).putLong(System.currentTimeMillis(), "ADMOB_NET_ERROR_TIME");
         RewardedAdManager.handleLoadFailure(manager, error, this.listener);
      } else if (BasicApp.hasFreeMemory()) {
         // 加载下一个备用广告位
         manager.loadAd("ca-app-pub-0000000000000000/1000000002", new RewardedAdManager$2(manager, this.context, this.listener), this.listener);
      } else {
         // Low memory ends the chain instead of requesting another ad.
         RewardedAdManager.handleLoadFailure(manager, error, this.listener);
      }

   }

   @Override
   public final void onAdLoaded(Object loadedAd) {
      RewardedAd ad = (RewardedAd)loadedAd;
      RewardedAdManager.handleLoadSuccess(this.manager, ad, this.listener);
   }
}
