/*
 * Checks the runtime environment with SecurityDetector. If the check fails, it reports an error
 * log tagged with the detector's status and returns true. It returns false when the application
 * instance or its modularize implementation is missing, or when the environment is secure.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.BaseApplication;
import com.pelvalix.translate.google.security.SecurityDetector;

import unnamed.SdkUtils;

public final class SecurityBaselineUtils {

    public static boolean showSecurityCheckError(Context context, int errorType, String tag) {
        if (BaseApplication.instance != null && BaseApplication.instance.getModularizeImpl() != null
                && !SecurityDetector.isEnvironmentSecure(context)) {
            String securityStatus = "";
            if (BaseApplication.instance == null || BaseApplication.instance.getModularizeImpl() == null) {
                securityStatus = "";
            } else {
                securityStatus = SecurityDetector.getSecurityStatus(context);
            }
            // An empty status falls back to a fixed failure label.
            if (TextUtils.isEmpty(securityStatus)) {
                securityStatus = "security_check_failed";
            }
            // A non-empty tag is joined with ":" and the status; otherwise the status alone is
            // used.
            String tagDetail = !TextUtils.isEmpty(tag) ? SdkUtils.joinThree(tag, ":", securityStatus) : securityStatus;
            ErrorMessageUtils.reportErrorLog(context, errorType, tagDetail);
            return true;
        }
        return false;
    }
}
