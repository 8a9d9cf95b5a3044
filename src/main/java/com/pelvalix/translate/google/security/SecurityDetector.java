package com.pelvalix.translate.google.security;

import android.content.Context;
import android.os.Debug;

import java.io.File;

/**
 * 运行环境安全检测：调试器与 root。
 * Callers refuse to decrypt keys and report getSecurityStatus when the environment is not secure.
 */
public class SecurityDetector {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    public static boolean isEnvironmentSecure(Context context) {
        return getSecurityStatus(context).isEmpty();
    }

    /**
     * Comma-separated names of the failed checks ("debugger", "root"); empty when all pass.
     */
    public static String getSecurityStatus(Context context) {
        StringBuilder sb = new StringBuilder();
        if (Debug.isDebuggerConnected()) {
            sb.append("debugger");
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                sb.append(sb.length() > 0 ? "," : "").append("root");
                break;
            }
        }
        return sb.toString();
    }
}
