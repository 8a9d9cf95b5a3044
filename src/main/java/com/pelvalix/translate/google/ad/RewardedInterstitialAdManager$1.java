package com.pelvalix.translate.google.ad;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

/**
 * First step of the chain. Any error moves on to the second ad unit.
 */
class RewardedInterstitialAdManager$1 implements AdLoadCallback {
   public final Context context;
   public final LoadAdListener listener;
   public final RewardedInterstitialAdManager manager;

   public RewardedInterstitialAdManager$1(RewardedInterstitialAdManager manager, Context context, LoadAdListener listener) {
      this.context = context;
      this.listener = listener;
      this.manager = manager;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      // 主失败 → 无条件加载备用1
      LoadAdListener listener = this.listener;
      RewardedInterstitialAdManager$1$1 fallback = new RewardedInterstitialAdManager$1$1(this, this.context, listener);
      // loading stays true through the fallback, so concurrent load() calls return without a
      // result.
      this.manager.loadAd("ca-app-pub-0000000000000000/2000000002", fallback, listener);
   }

   @Override
   public final void onAdLoaded(Object loadedAd) {
      RewardedInterstitialAd ad = (RewardedInterstitialAd)loadedAd;
      RewardedInterstitialAdManager.handleLoadSuccess(this.manager, ad, this.listener);
   }
}
