/*
 * Builds the device and app header that is sent as JSON. The constructor gathers the installed
 * version name, the OS release, the device brand and a channel from BaseUtils.getUmengChannel, and
 * fills the fields through the setters. getHeader serializes a fresh instance with Gson on every
 * call, so the values are read again each time rather than cached.
 */
package com.mg.base.http;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;

import java.io.Serializable;

import com.mg.base.BaseUtils;
import com.mg.base.BaseApplication;

public class BaseHeader implements Serializable {
    private String brand;
    private String channel;
    private String clientVersion;
    /**
     * The constructor never sets this field, so it stays null in every header that getHeader
     * produces; by Gson's default a null field is left out of the JSON.
     */
    private String phone;
    private String systemVersion;

    /**
     * Any failure reading the version, including a null BaseApplication.instance, leaves clientVersion as
     * an empty string instead of aborting construction.
     */
    public BaseHeader() {
        String versionName;
        Context context = BaseApplication.instance;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unused) {
            versionName = "";
        }
        setClientVersion(versionName);
        setSystemVersion(Build.VERSION.RELEASE);
        setBrand(Build.BRAND);
        setChannel(BaseUtils.getUmengChannel(BaseApplication.instance));
    }

    /**
     * A new BaseHeader is built per call, so each call repeats the package-manager lookup and the
     * channel lookup.
     */
    public static String getHeader() {
        return new Gson().toJson(new BaseHeader());
    }

    public String getBrand() {
        return this.brand;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getClientVersion() {
        return this.clientVersion;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getSystemVersion() {
        return this.systemVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
