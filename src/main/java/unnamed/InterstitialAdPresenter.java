/*
 * Shows an interstitial ad through the mediation adapter held in the wrapped ad object's d field;
 * the context passed to showAd is not used.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public final class InterstitialAdPresenter implements RewardedAdShowable {
   public final ads_mobile_sdk.gf2 mediationAd;
   
   public InterstitialAdPresenter(final ads_mobile_sdk.gf2 mediationAd) {
      this.mediationAd = mediationAd;
   }
   
   @Override
   public final void showAd(final Context context) {
      // No null check here, so a missing adapter fails with NullPointerException when showAd runs.
      final MediationInterstitialAdapter interstitialAd = this.mediationAd.d;
      interstitialAd.showInterstitial();
   }
}
