package com.mg.base;

import android.util.Log;

/**
 * The app's log helper: each message goes to logcat under the caller's tag.
 */
public class LogUtil {

    /** A debug message under the app's own tag. */
    public static void log(String message) {
        Log.d("LogUtil", message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
