/*
 * Shows a rewarded mediation ad from a suitable context. If the given context is not an Activity,
 * the tracked current activity is used when there is one; otherwise the given context is passed
 * on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.mediation.MediationRewardedAd;

public final class RewardedAdPresenter implements RewardedAdShowable {
    public final ads_mobile_sdk.fy1 rewardedAdapter;
    public final ads_mobile_sdk.o93 adContext;

    public RewardedAdPresenter(ads_mobile_sdk.fy1 rewardedAd, ads_mobile_sdk.o93 adContext) {
        this.rewardedAdapter = rewardedAd;
        this.adContext = adContext;
    }

    @Override
    public final void showAd(Context context) {
        Activity current;
        // A null context throws NullPointerException here.
        context.getClass();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // fall back to the tracked activity when the given context is not one
        if (activity == null && (current = this.adContext.e.f()) != null) {
            context = current;
        }
        MediationRewardedAd mediationRewardedAd = this.rewardedAdapter.e;
        if (mediationRewardedAd != null) {
            mediationRewardedAd.showAd(context);
            return;
        }
        // Reached only when the adapter holds no ad; throwUninitialized reports rewardedAd, and
        // the throw null below ends the method if that call returns.
        Assertions.throwUninitialized("rewardedAd");
        throw null;
    }
}
