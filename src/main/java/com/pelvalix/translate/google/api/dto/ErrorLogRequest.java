/*
 * Carries one error report as flat strings, each field bound to a JSON key by a serialized-name
 * annotation, so the request body mirrors the fields one to one. Callers fill it through the
 * setters before sending; nothing here validates, trims or length-limits the values, and unset
 * fields stay null.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 错误日志上报请求。
 */
public class ErrorLogRequest {

    /**
     * 应用版本号
     */
    @SerializedName("appVersion")
    private String appVersion;
    
    /**
     * 设备ID
     */
    @SerializedName("deviceId")
    private String deviceId;
    
    /**
     * 设备型号
     */
    @SerializedName("deviceModel")
    private String deviceModel;
    
    /**
     * 错误消息
     */
    @SerializedName("errorMessage")
    private String errorMessage;
    
    /**
     * 错误类型
     */
    @SerializedName("errorType")
    private String errorType;
    
    /**
     * 扩展信息
     */
    @SerializedName("extraInfo")
    private String extraInfo;
    
    /**
     * 操作系统版本
     */
    @SerializedName("osVersion")
    private String osVersion;
    
    /**
     * 堆栈跟踪
     */
    @SerializedName("stackTrace")
    private String stackTrace;

    // Getters and Setters

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        // The device ID is passed through as given; this class neither generates nor checks it.
        this.deviceId = deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * extraInfo is free-form text; any structure inside it is up to the caller and is not checked
     * here.
     */
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    /**
     * The stack trace travels as a single string, so the caller must flatten a throwable into text
     * before setting it.
     */
    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }
}
