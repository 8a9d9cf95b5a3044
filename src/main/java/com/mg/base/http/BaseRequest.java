/*
 * Wraps a request payload of type T together with common client fields: system type, client
 * version, channel, token and uid. The constructor fills the fields that describe the app. The
 * static factories then differ only in what they put in item. Token and uid are left null until a
 * caller sets them, so callers that need them must call the setters before sending.
 */
package com.mg.base.http;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.mg.base.BaseUtils;
import com.mg.base.BaseApplication;

public class BaseRequest<T> implements Serializable {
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
        String versionName;
        setSystemType("ANDROID");
        Context context = BaseApplication.instance;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unused) {
            versionName = "";
        }
        setClientVersion(versionName);
        setChannel(BaseUtils.getUmengChannel(BaseApplication.instance));
    }

    /**
     * The item is a new, empty and mutable HashMap, so callers can put string parameters into
     * getItem() directly without a null check.
     */
    public static BaseRequest<Map<String, String>> getCommonInstance() {
        BaseRequest<Map<String, String>> baseRequest = new BaseRequest<>();
        baseRequest.setItem(new HashMap<>());
        return baseRequest;
    }

    /**
     * Leaves item null; use getInstance(T) or setItem when the request needs a payload.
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

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * This is the same as getInstance() followed by setItem(t); a null t simply leaves item null.
     */
    public static <T> BaseRequest<T> getInstance(T t) {
        BaseRequest<T> baseRequest = new BaseRequest<>();
        baseRequest.setItem(t);
        return baseRequest;
    }
}
