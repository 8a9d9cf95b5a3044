package com.pelvalix.translate.google.ad;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Last ad unit. Any failure ends the chain, with no further request.
 */
class RewardedInterstitialAdManager$1$1$1 implements AdLoadCallback {
   public final LoadAdListener listener;
   public final RewardedInterstitialAdManager$1$1 parent;

   public RewardedInterstitialAdManager$1$1$1(RewardedInterstitialAdManager$1$1 parent, LoadAdListener listener) {
      this.listener = listener;
      this.parent = parent;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      RewardedInterstitialAdManager manager = this.parent.parent.manager;
      // Clears state inline, the same as a final failure in the rewarded manager. After this,
      // load() can start again.
      manager.ad = null;
      manager.loading = false;
      LoadAdListener listener = this.listener;
      if (listener != null) {
         listener.onResult(false);
      }

   }

   @Override
   public final void onAdLoaded(Object loadedAd) {
      RewardedInterstitialAd ad = (RewardedInterstitialAd)loadedAd;
      RewardedInterstitialAdManager.handleLoadSuccess(this.parent.parent.manager, ad, this.listener);
   }
}
