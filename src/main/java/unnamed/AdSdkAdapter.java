/*
 * Subclass of gu1 that adds nothing: its constructor passes all five arguments unchanged to gu1.
 */
package unnamed;

import ads_mobile_sdk.gu1;

public final class AdSdkAdapter extends gu1 {
    public AdSdkAdapter(ads_mobile_sdk.xa3 component, ads_mobile_sdk.fy3 factory, ads_mobile_sdk.p31 provider, pk1 scope, ads_mobile_sdk.ey0 dispatcher) {
        super(component, factory, provider, scope, dispatcher);
    }
}
