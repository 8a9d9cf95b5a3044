/*
 * Session details for the task center: a token, its expiry time as a string, and a base URL. Only
 * getters are declared, so Java code cannot change the values through this class.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 任务中心会话响应。
 */
public class TaskCenterSessionResponse {

    @SerializedName("token")
    private String token;

    @SerializedName("expiresAt")
    private String expiresAt;

    @SerializedName("baseUrl")
    private String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getToken() {
        return token;
    }
}
