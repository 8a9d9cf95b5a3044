/* Stand-in for the Google Mobile Ads Next-Gen SDK's LoadAdError (not served here). */
package com.google.android.libraries.ads.mobile.sdk.common;

public final class LoadAdError {
    private final ErrorCode code;
    private final String message;

    public LoadAdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }

    /**
     * The SDK defines more load error codes than these four.
     */
    public enum ErrorCode {
        INTERNAL_ERROR,
        INVALID_REQUEST,
        NETWORK_ERROR,
        NO_FILL
    }
}
