/*
 * Describes the device and build at app launch, with each field mapped to a JSON key by a
 * serialized-name annotation. It can be filled through setters or through the nested Builder,
 * whose chained methods call those same setters on one instance. versionCode is a primitive and is
 * sent as 0 if never set; the string fields stay null.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 启动上报请求。
 */
public class LaunchReportRequest {

    /**
     * The ABI string is passed through as given; no format is checked here.
     */
    @SerializedName("abi")
    private String abi;

    @SerializedName("channel")
    private String channel;

    @SerializedName("versionCode")
    private int versionCode;

    @SerializedName("versionName")
    private String versionName;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("country")
    private String country;

    @SerializedName("language")
    private String language;

    public String getAbi() {
        return abi;
    }

    public String getChannel() {
        return channel;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public void setAbi(String abi) {
        this.abi = abi;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The Builder wraps a single request created along with the builder itself; every chained call
     * writes into that instance and returns the builder for further chaining.
     */
    public static class Builder {
        private final LaunchReportRequest req = new LaunchReportRequest();

        public Builder abi(String abi) { req.setAbi(abi); return this; }
        public Builder channel(String channel) { req.setChannel(channel); return this; }
        public Builder versionCode(int versionCode) { req.setVersionCode(versionCode); return this; }
        public Builder versionName(String versionName) { req.setVersionName(versionName); return this; }
        public Builder deviceId(String deviceId) { req.setDeviceId(deviceId); return this; }
        public Builder deviceModel(String deviceModel) { req.setDeviceModel(deviceModel); return this; }
        public Builder osVersion(String osVersion) { req.setOsVersion(osVersion); return this; }
        public Builder country(String country) { req.setCountry(country); return this; }
        public Builder language(String language) { req.setLanguage(language); return this; }

        /**
         * Returns that same instance rather than a copy, so calling build twice yields one object,
         * and setting a value after build also changes the request already returned.
         */
        public LaunchReportRequest build() { return req; }
    }
}
