/*
 * Shows a mediation app-open ad, handing it an Activity as context whenever one can be found.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAppOpenAd;

public final class AppOpenAdPresenter implements AppOpenAdShower {

    public final ads_mobile_sdk.fy1 adWrapper;

    public final ads_mobile_sdk.hl adManager;

    public AppOpenAdPresenter(ads_mobile_sdk.fy1 adWrapper, ads_mobile_sdk.hl adManager) {
        this.adWrapper = adWrapper;
        this.adManager = adManager;
    }

    @Override
    public final void showAd(Context context) {
        Activity activity;
        // A non-Activity context, such as an application context, starts as null here so that the
        // fallback below is tried.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Prefer an activity; fall back to the current one, else keep the given context
        if (activity != null || (activity = this.adManager.d.f()) != null) {
            context = activity;
        }
        MediationAppOpenAd mediationAppOpenAd = this.adWrapper.f;
        // Showing before the ad is assigned reaches KotlinChecks.throwUninitializedProperty with
        // the name "appOpenAd", and showAd is never called.
        if (mediationAppOpenAd == null) {
            KotlinChecks.throwUninitializedProperty("appOpenAd");
            throw null;
        }
        mediationAppOpenAd.showAd(context);
    }
}
