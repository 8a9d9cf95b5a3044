/*
 * Ads service that supplies bid tokens, generally or per request.
 */
package unnamed;

public interface BidTokenProvider extends AdsService {
    ads_mobile_sdk.dj0 getBidToken();
    ads_mobile_sdk.dj0 getBidTokenFor(BidRequestInfo descriptor);
}
