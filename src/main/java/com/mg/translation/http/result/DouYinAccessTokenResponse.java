package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * Douyin's OAuth token answer: the access token and the user's open id under data.
 */
public class DouYinAccessTokenResponse {
    private Data data;

    public static class Data {
        @SerializedName("access_token")
        private String accessToken;
        @SerializedName("open_id")
        private String openId;
        @SerializedName("error_code")
        private int errorCode;
    }
}
