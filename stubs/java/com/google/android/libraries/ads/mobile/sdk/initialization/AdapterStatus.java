/* Stand-in for the Google Mobile Ads Next-Gen SDK's AdapterStatus (not served here). */
package com.google.android.libraries.ads.mobile.sdk.initialization;

public interface AdapterStatus {
    InitializationState getInitializationState();

    String getDescription();

    enum InitializationState {
        NOT_READY,
        READY
    }
}
