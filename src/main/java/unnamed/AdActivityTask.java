/*
 * Runnable that acts on an AdActivity only when its ad is ready and not yet shown. With closeAfter
 * set it requests the show through RewardedAdManager; otherwise it calls skipAd.
 */
package unnamed;

import com.pelvalix.translate.google.ad.RewardedAdManager;

import com.pelvalix.translate.google.module.ad.AdActivity;

public final class AdActivityTask implements Runnable
{
    public final AdActivity activity;
    public final boolean closeAfter;

    public AdActivityTask(AdActivity adActivity, boolean bl)
    {
        this.activity = adActivity;
        this.closeAfter = bl;
    }

    @Override
    public final void run()
    {
        AdActivity adActivity = this.activity;
        if (adActivity.isAdReady() && !adActivity.adShown)
        {
            if (this.closeAfter)
            {
                adActivity.showRequested = true;
                // Removes any pending post of timeoutRunnable from the activity's handler before
                // showing, so it does not run during the show.
                adActivity.handler.removeCallbacks(adActivity.timeoutRunnable);
                RewardedAdManager.getInstance().show(adActivity, adActivity);
                return;
            }
            adActivity.skipAd();
        }
    }
}
