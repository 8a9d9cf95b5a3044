package com.pelvalix.translate.google.ad;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;

/**
 * Third step after $1 and $2, and the first step for all other regions. A non-stopping failure
 * hands over to $3$1.
 */
class RewardedAdManager$3 implements AdLoadCallback {
   public final Context context;
   public final LoadAdListener listener;
   public final RewardedAdManager manager;

   public RewardedAdManager$3(RewardedAdManager manager, Context context, LoadAdListener listener) {
      this.context = context;
      this.listener = listener;
      this.manager = manager;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      RewardedAdManager manager = this.manager;
      if (RewardedAdManager.isRetryableError(manager, error)) {
         // Stores the failure time under "ADMOB_NET_ERROR_TIME" and ends the chain without trying
         // later ad units.
         MmkvUtils.getInstance(this.context.getApplicationContext()).putLong(System.currentTimeMillis(), "ADMOB_NET_ERROR_TIME");
         RewardedAdManager.handleLoadFailure(manager, error, this.listener);
      } else if (BasicApp.hasFreeMemory()) {
         // 加载下一个备用广告位
         manager.loadAd("ca-app-pub-0000000000000000/1000000004", new RewardedAdManager$3$1(this, this.context, this.listener), this.listener);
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
