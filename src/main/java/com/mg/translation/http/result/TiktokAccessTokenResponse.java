package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * TikTok's OAuth token answer: the access token and the user's open id, or an error.
 */
public class TiktokAccessTokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("open_id")
    private String openId;
    @SerializedName("expires_in")
    private long expiresIn;
    private String error;
}
