package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * Douyin's answer to a user-info query: the user's nickname and avatar under data.
 */
public class DouYinUserInfoResponse {
    private Data data;

    public static class Data {
        @SerializedName("open_id")
        private String openId;
        private String nickname;
        private String avatar;
    }
}
