/* Stand-in for the Google Mobile Ads Next-Gen SDK's OnAdapterInitializationCompleteListener (not served here). */
package com.google.android.libraries.ads.mobile.sdk.initialization;

public interface OnAdapterInitializationCompleteListener {
    void onAdapterInitializationComplete(InitializationStatus status);
}
