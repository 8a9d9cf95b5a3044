package com.pelvalix.translate.google.ad;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Second step. It requests the final ad unit for every error, with no error-type or memory check.
 */
class RewardedInterstitialAdManager$1$1 implements AdLoadCallback {
   public final Context context;
   public final LoadAdListener listener;
   public final RewardedInterstitialAdManager$1 parent;

   public RewardedInterstitialAdManager$1$1(RewardedInterstitialAdManager$1 parent, Context context, LoadAdListener listener) {
      this.context = context;
      this.listener = listener;
      this.parent = parent;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      // 备用1失败 → 加载备用2（最终备用）
      RewardedInterstitialAdManager manager = this.parent.manager;
      LoadAdListener listener = this.listener;
      // loading stays true while the final request runs, so load() calls meanwhile return at once.
      manager.loadAd("ca-app-pub-0000000000000000/2000000003", new RewardedInterstitialAdManager$1$1$1(this, listener), listener);
   }

   @Override
   public final void onAdLoaded(Object loadedAd) {
      RewardedInterstitialAd ad = (RewardedInterstitialAd)loadedAd;
      RewardedInterstitialAdManager.handleLoadSuccess(this.parent.manager, ad, this.listener);
   }
}
