/* Stand-in for the TikTok Open SDK's AuthRequest (not served here). */
package com.tiktok.open.sdk.auth;

/**
 * Keeps only the client key, scope, redirect URI and code verifier; the auto-auth flag, package
 * name and language are dropped, and nothing reads any field back.
 */
public final class AuthRequest {
    private final String clientKey;
    private final String scope;
    private final String redirectUri;
    private final String codeVerifier;

    public AuthRequest(String clientKey, String scope, String redirectUri, String codeVerifier,
                       boolean autoAuthDisabled, String packageName, String language) {
        this.clientKey = clientKey;
        this.scope = scope;
        this.redirectUri = redirectUri;
        this.codeVerifier = codeVerifier;
    }
}
