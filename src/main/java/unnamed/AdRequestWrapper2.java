/*
 * A final subclass that adds no behaviour of its own; its constructor takes seventeen values and
 * hands every one of them to the superclass constructor.
 */
package unnamed;

public final class AdRequestWrapper2 extends ads_mobile_sdk.xq {
    public AdRequestWrapper2(
            AdRequestContext context,
            ads_mobile_sdk.ic0 adUnitId,
            ads_mobile_sdk.d54 adSize,
            AdLoader adLoader,
            ads_mobile_sdk.x81 adLoadCallback,
            ads_mobile_sdk.um originAdRequest,
            ads_mobile_sdk.fy3 outOfContextSubscription,
            GmaNetworkType gmaNetworkType,
            ads_mobile_sdk.a83 nonagonRequestGenerator,
            long uuid,
            int loadAdSourceId,
            ads_mobile_sdk.l2 jniManager,
            ads_mobile_sdk.uz interstitialSettingsEntry,
            ads_mobile_sdk.uh3 videoContainer,
            String sdkCoreLogEventVersion,
            ads_mobile_sdk.tq2 downloadManager,
            ads_mobile_sdk.ub1 aqiLogger
    ) {
        // Arguments go up in exactly the order the parameters are declared, so a change to the
        // superclass constructor's order needs the same change here.
        super(
                context, adUnitId, adSize, adLoader, adLoadCallback, originAdRequest, outOfContextSubscription, gmaNetworkType, nonagonRequestGenerator, uuid, loadAdSourceId, jniManager, interstitialSettingsEntry, videoContainer, sdkCoreLogEventVersion, downloadManager, aqiLogger);
    }
}
