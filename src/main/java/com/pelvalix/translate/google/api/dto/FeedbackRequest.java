/*
 * Builds the body of a feedback submission from eleven string or integer fields, each mapped to
 * its JSON key by a serialized-name annotation. Callers set the fields they have and leave the
 * rest null; no field is required or checked here.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 反馈请求
 */
public class FeedbackRequest {

    /**
     * 应用版本
     */
    @SerializedName("appVersion")
    private String appVersion;

    /**
     * 反馈联系方式
     */
    @SerializedName("contact")
    private String contact;

    /**
     * 反馈内容
     */
    @SerializedName("content")
    private String content;

    /**
     * 设备信息
     */
    @SerializedName("deviceInfo")
    private String deviceInfo;

    /**
     * 反馈类型
     */
    @SerializedName("feedbackType")
    private String feedbackType;

    /**
     * 反馈标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 应用版本号
     */
    @SerializedName("appVersionCode")
    private Integer appVersionCode;

    /**
     * 应用包名
     */
    @SerializedName("packageName")
    private String packageName;

    /**
     * 构建ID
     */
    @SerializedName("buildId")
    private String buildId;

    /**
     * 渠道标识
     */
    @SerializedName("channel")
    private String channel;

    /**
     * 诊断信息
     */
    @SerializedName("diagnostics")
    private String diagnostics;

    /**
     * Getters exist only for the first six fields; appVersionCode, packageName, buildId, channel
     * and diagnostics have setters alone, so Java code can set them but not read them back through
     * this class.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getTitle() {
        return title;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Boxed so that an unset version code stays null instead of becoming 0.
     */
    public void setAppVersionCode(Integer appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Diagnostics is one string; any structure inside it must be encoded by the caller.
     */
    public void setDiagnostics(String diagnostics) {
        this.diagnostics = diagnostics;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
