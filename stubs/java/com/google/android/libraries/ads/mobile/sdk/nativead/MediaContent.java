/* Stand-in for the Google Mobile Ads Next-Gen SDK's MediaContent (not served here). */
package com.google.android.libraries.ads.mobile.sdk.nativead;

public interface MediaContent {
}
