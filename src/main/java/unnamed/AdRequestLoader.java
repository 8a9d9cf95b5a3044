/*
 * Defines how an ad load is started: it either returns an AdFuture or reports through a given
 * callback, and onEvent does nothing unless overridden.
 */
package unnamed;

public interface AdRequestLoader {
    AdFuture loadAd(ads_mobile_sdk.uh3 adLoaderCallback, ads_mobile_sdk.l2 paidEventListener, ContextualFactory failedAdMediationListenerImpl);

    void loadAdWithCallback(ads_mobile_sdk.uh3 adLoaderCallback, ads_mobile_sdk.l2 paidEventListener, ContextualFactory failedAdMediationListenerImpl, ads_mobile_sdk.yt3 callback);

    default void onEvent(AdEvent adEvent) {
    }
}
