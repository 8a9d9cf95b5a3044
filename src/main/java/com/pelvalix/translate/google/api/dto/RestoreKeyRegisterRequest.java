/*
 * This write-only body is filled by three setters and serialized by Gson under the keys deviceId,
 * deviceModel and responseJson.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 恢复密钥注册请求 (POST api/user/restore-key/register): the passkey registration response.
 */
public class RestoreKeyRegisterRequest {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceModel")
    private String deviceModel;

    /**
     * This field holds a JSON document as a Java string, so Gson sends it as one escaped string
     * value, not as a nested object.
     */
    @SerializedName("responseJson")
    private String responseJson;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setResponseJson(String responseJson) {
        this.responseJson = responseJson;
    }
}
