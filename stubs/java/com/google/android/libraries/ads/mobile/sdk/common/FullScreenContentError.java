/* Stand-in for the Google Mobile Ads Next-Gen SDK's FullScreenContentError (not served here). */
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError {
    private final String message;

    public FullScreenContentError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
