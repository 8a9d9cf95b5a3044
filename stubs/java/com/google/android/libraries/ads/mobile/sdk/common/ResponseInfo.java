/* Stand-in for the Google Mobile Ads Next-Gen SDK's ResponseInfo (not served here); no ad loads, so none is made. */
package com.google.android.libraries.ads.mobile.sdk.common;

public interface ResponseInfo {
}
