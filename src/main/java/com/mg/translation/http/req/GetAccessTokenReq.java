/*
 * Holds the three client-credentials fields; the SerializedName annotations give them the
 * snake_case keys that Gson writes.
 */
package com.mg.translation.http.req;

import com.google.gson.annotations.SerializedName;

/**
 * The OAuth client-credentials request that gets a Baidu AI access token.
 */
public class GetAccessTokenReq {
    /**
     * Defaults to client_credentials, the grant for a key and secret; setGrantType overrides it.
     */
    @SerializedName("grant_type")
    private String grantType = "client_credentials";
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("client_secret")
    private String clientSecret;

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
