package com.mg.base.http;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.mg.base.BaseUtils;
import com.mg.base.BaseApplication;

/**
 * Request envelope with the payload in item. token and uid start null and stay null unless the
 * caller sets them.
 */
public class BaseRequest<T> implements Serializable {
    /**
     * Java serialization checks this value, so changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1;
    private String channel;
    private String clientVersion;
    private T item;
    private String systemType;
    private String token;
    private String uid;

    /**
     * systemType is always "ANDROID" at construction. Any failure reading the version, including a
     * null BaseApplication.instance, leaves clientVersion as an empty string.
     */
    public BaseRequest() {
        String str;
        setSystemType("ANDROID");
        Context context = BaseApplication.instance;
        try {
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unused) {
            str = "";
        }
        setClientVersion(str);
        setChannel(BaseUtils.getUmengChannel(BaseApplication.instance));
    }

    /**
     * The item starts as an empty mutable map, so callers can add fields to getItem() without a
     * null check.
     */
    public static BaseRequest<Map<String, String>> getCommonInstance() {
        BaseRequest<Map<String, String>> baseRequest = new BaseRequest<>();
        baseRequest.setItem(new HashMap<>());
        return baseRequest;
    }

    /**
     * item stays null here; getInstance(T) attaches a payload.
     */
    public static <T> BaseRequest<T> getInstance() {
        return new BaseRequest<>();
    }

    public String getChannel() {
        return this.channel;
    }

    public String getClientVersion() {
        return this.clientVersion;
    }

    public T getItem() {
        return this.item;
    }

    public String getSystemType() {
        return this.systemType;
    }

    public String getToken() {
        return this.token;
    }

    public String getUid() {
        return this.uid;
    }

    public void setChannel(String str) {
        this.channel = str;
    }

    public void setClientVersion(String str) {
        this.clientVersion = str;
    }

    public void setItem(T t) {
        this.item = t;
    }

    public void setSystemType(String str) {
        this.systemType = str;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public void setUid(String str) {
        this.uid = str;
    }

    public static <T> BaseRequest<T> getInstance(T t) {
        BaseRequest<T> baseRequest = new BaseRequest<>();
        baseRequest.setItem(t);
        return baseRequest;
    }
}
