/*
 * Adapts the ad inspector's closed callback to one of two static handlers, chosen by the type code
 * fixed at construction, and forwards the error argument to it unchanged.
 */
package unnamed;

import ads_mobile_sdk.c21;
import ads_mobile_sdk.d21;

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;

public final class AdInspectorClosedListener implements OnAdInspectorClosedListener {
    public final int type;

    public AdInspectorClosedListener(int i) {
        this.type = i;
    }

    @Override
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        // Code 0 goes to c21.a; every other value, not only 1, falls through to d21.a.
        switch (this.type) {
            case 0:
                c21.a(adInspectorError);
                return;
            default:
                d21.a(adInspectorError);
                return;
        }
    }
}
