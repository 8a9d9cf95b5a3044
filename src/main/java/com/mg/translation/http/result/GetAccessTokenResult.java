package com.mg.translation.http.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Baidu AI's OAuth answer: the access token, or an error.
 */
public class GetAccessTokenResult {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private long expiresIn;
    private String error;

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isSuccess() {
        return !TextUtils.isEmpty(accessToken);
    }
}
