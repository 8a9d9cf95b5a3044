/*
 * Event type that also exposes its ad response and the ad request it came from.
 */
package unnamed;

public interface AdRequestSource extends AdEvent {
    ads_mobile_sdk.ql0 getAdResponse();

    AdRequestInfo getAdRequest();
}
