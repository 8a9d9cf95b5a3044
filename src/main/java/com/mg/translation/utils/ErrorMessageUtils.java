/*
 * Forwards errors to two channels: logEvent sends the message as an analytics event through
 * EventStatisticsUtil with an empty extra argument, and reportErrorLog passes the code and message
 * to UploadErrorLog.uploadError.
 */
package com.mg.translation.utils;

import android.content.Context;

import com.mg.base.BaseApplication;
import com.pelvalix.translate.google.module.error.UploadErrorLog;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

public class ErrorMessageUtils {
    public static void logEvent(Context context, String errorMessage) {
        BaseApplication application = BaseApplication.instance;
        EventStatisticsUtil.logEventWithMessage(context, errorMessage, "");
    }

    /**
     * Sends the error code and message through UploadErrorLog.
     */
    public static void reportErrorLog(Context context, int errorCode,  String errorMessage) {
        BaseApplication application = BaseApplication.instance;
        // 上报日志
        UploadErrorLog.uploadError(context,errorCode,errorMessage);
    }
}
