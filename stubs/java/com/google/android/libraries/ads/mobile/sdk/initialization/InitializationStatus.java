/* Stand-in for the Google Mobile Ads Next-Gen SDK's InitializationStatus (not served here). */
package com.google.android.libraries.ads.mobile.sdk.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
