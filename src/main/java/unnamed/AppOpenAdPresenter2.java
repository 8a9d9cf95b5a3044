/*
 * Picks a context for showing a mediated app open ad, then shows the ad that the holder stores. A
 * context that is already an Activity is used as is. Otherwise the Activity returned through the
 * factory replaces it when that value is non-null, and the original context is kept when it is
 * null. The ad is read and shown while holding the holder's monitor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAppOpenAd;

// Shows the mediated app open ad, preferring an Activity as context
public final class AppOpenAdPresenter2 implements AppOpenAdShower {
    public final ads_mobile_sdk.lb3 holder;
    public final ads_mobile_sdk.zl adFactory;

    public AppOpenAdPresenter2(ads_mobile_sdk.lb3 holder, ads_mobile_sdk.zl adFactory) {
        this.holder = holder;
        this.adFactory = adFactory;
    }

    @Override
    public final void showAd(Context src) {
        Activity activity;
        if (src instanceof Activity) {
            activity = (Activity) src;
        } else {
            activity = null;
        }
        if (activity != null) {
            src = activity;
        } else {
            // Fall back to the current activity if one is available
            Activity currentActivity = this.adFactory.d.f();
            if (currentActivity != null) {
                src = currentActivity;
            }
        }
        // Locking on holder means code that also synchronises on that object sees a consistent ad
        // reference while the ad is being shown.
        synchronized (this.holder) {
            MediationAppOpenAd ad = this.holder.g;
            // A missing ad is reported through throwUninitialized, and the throw null after it
            // ensures control can never reach showAd with a null ad.
            if (ad == null) {
                NullChecks.throwUninitialized("appOpenAd");
                throw null;
            }
            ad.showAd(src);
        }
    }
}
