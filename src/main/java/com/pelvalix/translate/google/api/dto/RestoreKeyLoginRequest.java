/*
 * Login request that sends a restore-key credential response along with app version, channel and
 * device details. The credential response travels as one JSON string, not as nested fields, so the
 * caller must serialize it to text first.
 */
package com.pelvalix.translate.google.api.dto;

/**
 * 恢复Key登录请求
 */
public class RestoreKeyLoginRequest {

    /**
     * 应用版本
     */
    private String appVersion;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备型号
     */
    private String deviceModel;

    /**
     * 凭证响应 JSON
     */
    private String responseJson;

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getResponseJson() {
        return responseJson;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Stored as text exactly as given; this class does not parse or check the JSON.
     */
    public void setResponseJson(String responseJson) {
        this.responseJson = responseJson;
    }
}
