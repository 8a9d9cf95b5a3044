/* Stand-in for the Google Mobile Ads Next-Gen SDK's AppOpenAdEventCallback (not served here). */
package com.google.android.libraries.ads.mobile.sdk.appopen;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface AppOpenAdEventCallback extends FullScreenContentEventCallback {
}
