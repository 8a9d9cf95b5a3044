/*
 * Callbacks for one full-screen app-open ad owned by AppOpenAdManager. On dismissal or failure to
 * show, it clears the manager's appOpenAd and isDisabled on the calling thread and posts a
 * follow-up task to the main looper. The static runDismissed and runFailedToShow entry points
 * clear isLoading on the manager held by the given handler, and the dismissal path also stores the
 * current time under "OPEN_AD_SHOW_TIME". When the ad appears it records a usage through
 * TranslationUsageManager.
 */
package unnamed;

import com.mg.translation.utils.TranslationUsageManager;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Date;

public final class FullscreenAdListener implements jp {
    public final AdEventHandler adListener;
    public final Activity activity;
    public final AppOpenAdManager owner;

    public FullscreenAdListener(AppOpenAdManager appOpenAdManager, AdEventHandler adEventHandler, Activity activity) {
        this.adListener = adEventHandler;
        this.activity = activity;
        this.owner = appOpenAdManager;
    }

    /**
     * Dismissal work: it saves the current epoch milliseconds in the owner's context, then clears
     * isLoading.
     */
    public static void runDismissed(FullscreenAdListener fullscreenAdListener, AdEventHandler adEventHandler) {
        fullscreenAdListener.handleDismissed(adEventHandler);
    }

    public static void runFailedToShow(AdEventHandler adEventHandler) {
        handleFailedToShow(adEventHandler);
    }

    private void handleDismissed(AppOpenAdManager.OpenAdMarker openAdMarker) {
        MmkvUtils.getInstance(this.owner.context).putLong(new Date().getTime(), "OPEN_AD_SHOW_TIME");
        // This manager is reached through the handler passed in, not through owner, so the two can
        // be different objects.
        AppOpenAdManager appOpenAdManager = (AppOpenAdManager) ((AdEventHandler) openAdMarker).manager;
        appOpenAdManager.isLoading = false;
    }

    private static void handleFailedToShow(AppOpenAdManager.OpenAdMarker openAdMarker) {
        AppOpenAdManager appOpenAdManager = (AppOpenAdManager) ((AdEventHandler) openAdMarker).manager;
        appOpenAdManager.isLoading = false;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.owner;
        // These are reset right away, before the posted task runs, so the manager drops its ad
        // reference even if the main-thread work is delayed.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isDisabled = false;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DismissedTask(this, this.adListener, (byte) 0));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(h83 error) {
        AppOpenAdManager appOpenAdManager = this.owner;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isDisabled = false;
        String str = error.e;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new FailedTask(this.adListener, (byte) 0));
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdPaid(sa adValue) {
        // The micro value b is divided by one million, so 1,500,000 becomes 1.5 and prints as
        // 1.500000 with six decimals.
        double d = adValue.b / 1000000.0d;
        String.format("开屏广告收益: $%.6f %s (精度: %s)", Double.valueOf(d), adValue.c, adValue.a);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Uses the application context rather than the activity itself.
        TranslationUsageManager.getInstance(this.activity.getApplicationContext()).track();
    }
}
