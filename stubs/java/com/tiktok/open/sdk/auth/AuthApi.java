/*
 * Stand-in for the TikTok Open SDK's login (com.tiktok.open.sdk:tiktok-open-sdk-auth), which no
 * registry here serves. TikTok cannot be reached: authorize() fails, and no auth response ever
 * comes back.
 */
package com.tiktok.open.sdk.auth;

import android.app.Activity;
import android.content.Intent;

public final class AuthApi {
    private final Activity activity;

    public AuthApi(Activity activity) {
        this.activity = activity;
    }

    public boolean authorize(AuthRequest request, AuthMethod authMethod) {
        return false;
    }

    public AuthResponse getAuthResponseFromIntent(Intent intent, String redirectUrl) {
        return null;
    }

    public enum AuthMethod {
        ChromeTab,
        TikTokApp
    }
}
