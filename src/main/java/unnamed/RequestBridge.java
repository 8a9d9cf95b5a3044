/*
 * Contract for an asynchronous request layer whose methods take continuation objects and return
 * untyped results.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public interface RequestBridge {
    Object readRange(int i, long j, ads_mobile_sdk.y8 y8Var);

    Object sendRequest(ads_mobile_sdk.ga1 ga1Var, RequestContext requestContext, ads_mobile_sdk.yc2 yc2Var);

    /**
     * Default-argument helper where bits of i select defaults. Bit 2 sets requestContext to null
     * and headers are always null. The first flag is true unless bit 8 is set, and the second flag
     * is true only when bit 16 is set. E.g. i = 18 gives a null context, true and true.
     */
    static Object sendRequestWithHeaders$default(RequestBridge requestBridge, ads_mobile_sdk.ga1 ga1Var, RequestContext requestContext, ContinuationBase continuation, int i) {
        if ((i & 2) != 0) {
            requestContext = null;
        }
        return requestBridge.sendRequestWithHeaders(ga1Var, requestContext, null, (i & 8) == 0, (i & 16) != 0, continuation);
    }

    Object sendRequestWithHeaders(ads_mobile_sdk.ga1 ga1Var, RequestContext requestContext, Map map, boolean z, boolean z2, ContinuationBase continuation);

    Object requestUrl(String str, Map map, Continuation2 continuation2);

    Object requestUrlWithConfig(URL url, ads_mobile_sdk.pt0 pt0Var, Continuation2 continuation2) throws MalformedURLException;

    Object fetchUrl(URL url, Continuation2 continuation2);

    Object fetchUrlWithHeaders(URL url, Map map, boolean z, ContinuationBase continuation) throws MalformedURLException;

    /**
     * Bit 4 of i replaces map with null, and bit 16 sets the flag; with i = 0 the map passes
     * through and the flag is false.
     */
    static Object fetchUrlWithHeaders$default(RequestBridge requestBridge, URL url, Map map, ContinuationBase continuationBase, int i) throws MalformedURLException {
        if ((i & 4) != 0) {
            map = null;
        }
        return requestBridge.fetchUrlWithHeaders(url, map, (i & 16) != 0, continuationBase);
    }

    Object fetchWithFlag(boolean z, ads_mobile_sdk.yn1 yn1Var);

    void setCallback(BridgeCallback callback);

    void setHandler(ads_mobile_sdk.hw hwVar);
}
