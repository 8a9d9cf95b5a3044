/*
 * Runs on the main looper after an app open ad is dismissed. It stores the current time under
 * OPEN_AD_SHOW_TIME, but only for ads whose response info mentions the AdMob adapter, and then
 * notifies the show listener. AppOpenAdManager.loadAd reads that stored time to throttle the next
 * load.
 */
package com.pelvalix.translate.google.ad.appopen;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.mg.base.MmkvUtils;

import java.util.Date;

public final class AdShowCompletionTask implements Runnable {
    public final AppOpenAdManager.ShowEventCallback eventCallback;
    public final AppOpenAd ad;
    public final AppOpenAdManager.OnShowAdCompleteListener showListener;

    public AdShowCompletionTask(AppOpenAdManager.ShowEventCallback eventCallback, AppOpenAd ad, AppOpenAdManager.OnShowAdCompleteListener showListener) {
        this.eventCallback = eventCallback;
        this.ad = ad;
        this.showListener = showListener;
    }

    @Override
    public final void run() {
        // If the response info is null, nothing is recorded, but the listener below still runs.
        if (ad.getResponseInfo() != null) {
            String responseInfo = ad.getResponseInfo().toString();
            // 仅记录 AdMob 自有广告的展示时间
            if (responseInfo != null && responseInfo.contains("AdMobAdapter")) {
                MmkvUtils.getInstance(eventCallback.manager.context).putLong(new Date().getTime(), "OPEN_AD_SHOW_TIME");
            }
        }
        
        // The listener is called on every path, whether or not a show time was recorded.
        this.showListener.onShowAdComplete();
    }
}
