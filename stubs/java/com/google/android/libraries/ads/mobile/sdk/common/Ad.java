/* Stand-in for the Google Mobile Ads Next-Gen SDK's Ad (not served here). */
package com.google.android.libraries.ads.mobile.sdk.common;

public interface Ad {
    ResponseInfo getResponseInfo();
}
