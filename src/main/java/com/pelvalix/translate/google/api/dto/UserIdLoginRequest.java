/*
 * This write-only Gson body has the keys userId and deviceId. A field that is never set stays
 * null, and by Gson's default it is left out of the JSON.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 按用户 ID 登录请求 (POST api/user/login-by-userid)
 */
public class UserIdLoginRequest {

    @SerializedName("userId")
    private String userId;

    @SerializedName("deviceId")
    private String deviceId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
