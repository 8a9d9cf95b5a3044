package unnamed;

import com.pelvalix.translate.google.ad.AdManagerUtils;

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
        int n = AdActivity.classInit;
        AdActivity adActivity = this.activity;
        if (adActivity.isAdReady() && !adActivity.adShown)
        {
            if (this.closeAfter)
            {
                adActivity.showRequested = true;
                adActivity.handler.removeCallbacks(adActivity.timeoutRunnable);
                ((AdManagerUtils.Holder) null).instance.show(adActivity, adActivity, adActivity.adKey);
                return;
            }
            adActivity.skipAd();
        }
    }
}
