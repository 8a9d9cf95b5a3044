package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * TikTok's answer to a user-info query: the user's fields under data.user.
 */
public class TiktokUserInfoResponse {
    private Data data;

    public static class Data {
        private User user;
    }

    public static class User {
        @SerializedName("open_id")
        private String openId;
        @SerializedName("display_name")
        private String displayName;
        @SerializedName("avatar_url")
        private String avatarUrl;
    }
}
