/*
 * Closes out the ad activity held by an AdLoadCallback. When the activity allows closing, it is
 * flagged as closing and then either handed to the interstitial manager or sent an ActivityAction
 * on the UI thread.
 */
package unnamed;

import com.pelvalix.translate.google.ad.InterstitialAdManager;
import com.pelvalix.translate.google.module.ad.AdActivity;

public final class AdCloseRunnable implements Runnable {
    public final AdLoadCallback host;
    public final boolean forceFinish;

    public AdCloseRunnable(AdLoadCallback adLoadCallback, boolean z) {
        this.host = adLoadCallback;
        this.forceFinish = z;
    }

    @Override
    public final void run() {
        AdActivity adActivity = this.host.activity;
        int i = AdActivity.launchCount;
        if (adActivity.canClose()) {
            adActivity.closing = true;
            boolean z = this.forceFinish;
            // When forceFinish is true, control goes to the interstitial manager. Otherwise the
            // action is posted only while the activity is not destroyed.
            if (z) {
                InterstitialAdManager.getInstance().showAd(adActivity, adActivity);
            } else if (!adActivity.isDestroyed()) {
                adActivity.runOnUiThread(new ActivityAction(adActivity, (byte) 0));
            }
        }
    }
}
