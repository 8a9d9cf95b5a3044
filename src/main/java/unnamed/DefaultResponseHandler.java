/*
 * Default methods give every handler callback a no-op body that returns the shared fu7.a value, so
 * implementers need override only the callbacks they use.
 */
package unnamed;

import java.util.Map;

public interface DefaultResponseHandler extends ValidityCheck {

    default Object handleEvent(Continuation2 continuation) {
        return fu7.a;
    }

    default fu7 defaultResult() {
        return fu7.a;
    }

    default Object handleMap(Map map, Continuation2 continuation) {
        return fu7.a;
    }

    default Object handleParams(p60 params, Continuation2 continuation) {
        return fu7.a;
    }

    default Object handleAdsEvent(ads_mobile_sdk.uh3 event, Continuation2 continuation) {
        return fu7.a;
    }
}
