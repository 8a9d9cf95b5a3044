/*
 * Sends Firebase Analytics events with a fixed set of context fields. logEvent2 and
 * logEventWithMessage each build a Bundle and pass it to logEventWithBundle. That method fills in
 * channel, version, signature, user and package values, then logs only when FirebaseManager
 * reports analytics enabled and holds an Application.
 */
package com.pelvalix.translate.google.utils;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.ocr.lib.NativeLib;
import unnamed.BaseApp;
import com.mg.base.BaseUtils;
import com.mg.base.vo.PhoneUser;

/**
 * 事件统计工具类
 *
 */
public class EventStatisticsUtil {

    /**
     * 记录事件（无额外消息）
     * @param context 上下文
     * @param eventName 事件名称
     */
    public static void logEvent2(Context context, String eventName) {
        // An empty message means no message key is added to the bundle.
        logEventWithMessage(context, eventName, "");
    }

    /**
     * 记录带消息的事件
     * @param context 上下文
     * @param eventName 事件名称
     * @param message 事件消息内容
     */
    public static void logEventWithMessage(Context context, String eventName, String message) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("message", message);
        }
        logEventWithBundle(context, eventName, bundle);
    }

    /**
     * 记录带Bundle的事件
     * @param context 上下文
     * @param eventName 事件名称
     * @param map Bundle数据
     */
    public static void logEventWithBundle(Context context, String eventName, Bundle map) {
        // The caller's bundle is modified in place, and these fields are added before the enabled
        // check, so they are present even when nothing is logged.
        map.putString("channel", BaseUtils.getUmengChannel(context));
        map.putString("version", BaseUtils.getVersionName(context));
        map.putString("sign", BaseUtils.getSignatureHash(context));
        if (NativeLib.getInstance().isLoadSuccess()) {
            map.putString("signNative", NativeLib.getInstance().getSignature(context));
        } else {
            // When the native library failed to load, the field still exists, with the value
            // error.
            map.putString("signNative", "error");
        }
        // userId stays empty when BaseApp.instance is null or has no current user.
        String userId = "";
        BaseApp application = BaseApp.instance;
        if (application != null) {
            PhoneUser phoneUser = application.getCurrentUser();
            if (phoneUser != null) {
                userId = String.valueOf(phoneUser.getId());
            }
        }
        map.putString("userId", userId);
        map.putString("package", context.getPackageName());
        FirebaseManager firebaseManager = FirebaseManager.getInstance();
        Boolean enabled = firebaseManager.analyticsEnabled.getValue();
        // A null value means the flag has not been set yet, and it is treated as disabled.
        if (enabled == null || !enabled) {
            return; // 分析未启用，不记录事件
        }
        Application app = firebaseManager.application;
        if (app == null) {
            return; // 应用未设置，无法记录事件
        }
        try {
            FirebaseAnalytics.getInstance(app).logEvent(eventName, map);
        } catch (Exception e) {
            // 忽略分析错误
        }
    }
}
