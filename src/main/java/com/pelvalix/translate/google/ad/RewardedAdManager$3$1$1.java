package com.pelvalix.translate.google.ad;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

/**
 * Last ad unit of the chain. Any failure ends it, with no error-time record and no memory check.
 */
class RewardedAdManager$3$1$1 implements AdLoadCallback {
   public final LoadAdListener listener;
   public final RewardedAdManager$3$1 parent;

   public RewardedAdManager$3$1$1(RewardedAdManager$3$1 parent, LoadAdListener listener) {
      this.listener = listener;
      this.parent = parent;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      // Clears ad and loading so load() can start again.
      RewardedAdManager.handleLoadFailure(this.parent.parent.manager, error, this.listener);
   }

   @Override
   public final void onAdLoaded(Object loadedAd) {
      RewardedAd ad = (RewardedAd)loadedAd;
      RewardedAdManager.handleLoadSuccess(this.parent.parent.manager, ad, this.listener);
   }
}
