package com.pelvalix.translate.google.ad;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;

/**
 * Fourth step of the chain. A non-stopping failure hands over to the final callback $3$1$1.
 */
class RewardedAdManager$3$1 implements AdLoadCallback {
   public final Context context;
   public final LoadAdListener listener;
   public final RewardedAdManager$3 parent;

   public RewardedAdManager$3$1(RewardedAdManager$3 parent, Context context, LoadAdListener listener) {
      this.context = context;
      this.listener = listener;
      this.parent = parent;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      RewardedAdManager manager = this.parent.manager;
      if (RewardedAdManager.isRetryableError(manager, error)) {
         // Stores the failure time under "ADMOB_NET_ERROR_TIME" and ends the chain. The final ad
         // unit is not tried.
         MmkvUtils.getInstance(this.context.getApplicationContext()).putLong(System.currentTimeMillis(), "ADMOB_NET_ERROR_TIME");
         RewardedAdManager.handleLoadFailure(manager, error, this.listener);
      } else if (BasicApp.hasFreeMemory()) {
         // 加载最终备用广告位
         manager.loadAd("ca-app-pub-0000000000000000/1000000005", new RewardedAdManager$3$1$1(this, this.listener), this.listener);
      } else {
         // Low memory ends the chain instead of requesting the final ad unit.
         RewardedAdManager.handleLoadFailure(manager, error, this.listener);
      }

   }

   @Override
   public final void onAdLoaded(Object loadedAd) {
      RewardedAd ad = (RewardedAd)loadedAd;
      RewardedAdManager.handleLoadSuccess(this.parent.manager, ad, this.listener);
   }
}
