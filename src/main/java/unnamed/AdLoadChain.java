/*
 * Chains interstitial ad requests so that a failed load is followed by up to two backup requests
 * through InterstitialAdManager.requestAd. Each outcome ends in one call on the owner:
 * onLoadSucceeded with the loaded interstitial, or onLoadFailed. Both calls always carry the
 * ResultCallback9 given to the constructor. Before each backup, the chain stops early when
 * AnalyticsHelper.shouldSkip returns true for the listed strings, or when BasicApp.hasFreeMemory
 * returns false.
 */
package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.BasicApp;

/** 广告加载回调：加载失败时依次发起备用请求，全部失败时通知失败。 */
public final class AdLoadChain implements AdCallback {
    /**
     * Passed unchanged to every onLoadSucceeded and onLoadFailed call, and to each requestAd,
     * including both nested backup requests.
     */
    public final ResultCallback9 callback;
    public final Context context;
    /**
     * Receives every outcome and issues the backup requests; the nested callbacks reach it through
     * AdLoadChain.this.owner.
     */
    public final InterstitialAdManager owner;

    public AdLoadChain(InterstitialAdManager owner, ResultCallback9 callback, Context context) {
        this.callback = callback;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast assumes the delivered ad is a LoadedInterstitial; any other type throws
        // ClassCastException.
        LoadedInterstitial loaded = (LoadedInterstitial) ad;
        ResultCallback9 callback = this.callback;
        InterstitialAdManager owner = this.owner;
        owner.onLoadSucceeded(loaded, callback);
    }

    @Override
    public void onAdFailedToLoad(AdError2 error) {
        // First gate: when shouldSkip returns true for these two strings, no backup is requested
        // and failure is reported at once.
        boolean skipBackup = AnalyticsHelper.shouldSkip(
                "ca-app-pub-0000000000000000/0000000000", "ca-app-pub-0000000000000000/0000000000");
        final ResultCallback9 callback = this.callback;
        final InterstitialAdManager owner = this.owner;
        if (skipBackup) {
            owner.onLoadFailed(callback);
            return;
        }
        // Low memory also ends the chain instead of loading another ad.
        if (!BasicApp.hasFreeMemory()) {
            owner.onLoadFailed(callback);
            return;
        }
        // First backup request; its failure handler decides whether a second backup follows.
        owner.requestAd(
                new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(AdError2 error2) {
                        final InterstitialAdManager owner = AdLoadChain.this.owner;
                        // The second gate passes three strings, so its answer can differ from the
                        // first gate's.
                        boolean skipBackup = AnalyticsHelper.shouldSkip(
                                "ca-app-pub-0000000000000000/0000000000",
                                "ca-app-pub-0000000000000000/0000000000",
                                "ca-app-pub-0000000000000000/0000000000");
                        if (skipBackup) {
                            owner.onLoadFailed(callback);
                            return;
                        }
                        if (!BasicApp.hasFreeMemory()) {
                            owner.onLoadFailed(callback);
                            return;
                        }
                        // Last backup: its failure is reported directly with no further checks, so
                        // a chain never makes more than two backup requests.
                        owner.requestAd(
                                new AdCallback() {
                                    @Override
                                    public void onAdFailedToLoad(AdError2 error2) {
                                        InterstitialAdManager ownerSecond = owner;
                                        ResultCallback9 callbackSecond = callback;
                                        ownerSecond.onLoadFailed(callbackSecond);
                                    }

                                    @Override
                                    public void onAdLoaded(Object ad) {
                                        LoadedInterstitial loaded = (LoadedInterstitial) ad;
                                        InterstitialAdManager ownerSecond = owner;
                                        ResultCallback9 callbackSecond = callback;
                                        ownerSecond.onLoadSucceeded(loaded, callbackSecond);
                                    }
                                },
                                callback);
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        LoadedInterstitial loaded = (LoadedInterstitial) ad;
                        InterstitialAdManager ownerFirst = AdLoadChain.this.owner;
                        ResultCallback9 callbackFirst = callback;
                        ownerFirst.onLoadSucceeded(loaded, callbackFirst);
                    }
                },
                callback);
    }
}
