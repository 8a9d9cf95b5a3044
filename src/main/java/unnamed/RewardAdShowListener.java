/*
 * When an ad is shown, stores the current time under INTERSTITIAL_REWARDED_AD_SHOW_TIME in MMKV,
 * sets the shared adShown flag and has TranslationUsageManager record the show time.
 */
package unnamed;

import com.mg.translation.utils.TranslationUsageManager;

import com.mg.base.MmkvUtils;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardAdShowListener implements AdShowCallback {

    public final Activity activity;

    public final AtomicBoolean adShown;

    public RewardAdShowListener(Activity activity, AtomicBoolean atomicBoolean) {
        this.activity = activity;
        this.adShown = atomicBoolean;
    }

    @Override
    public final void onAdShown(RequestContext requestContext) {
        Activity activity = this.activity;
        // This putLong takes the value first and the key second.
        MmkvUtils.getInstance(activity.getApplicationContext()).putLong(System.currentTimeMillis(), "INTERSTITIAL_REWARDED_AD_SHOW_TIME");
        this.adShown.set(true);
        TranslationUsageManager.getInstance(activity.getApplicationContext()).recordAdShowTime();
    }
}
