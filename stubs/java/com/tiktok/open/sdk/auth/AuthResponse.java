/* Stand-in for the TikTok Open SDK's AuthResponse (not served here); none is ever received. */
package com.tiktok.open.sdk.auth;

public final class AuthResponse {
    private final String authCode;

    public AuthResponse(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
