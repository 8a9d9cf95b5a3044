/*
 * Writes the app's log lines to the Android log under the single tag "AppLogger", at the info,
 * warning or error level.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log lines: messages, warnings and errors under one tag.
 */
public final class AppLogger {
    public static final String TAG = "AppLogger";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    /**
     * The detail is appended directly after the message with no separator. For example, ("42",
     * "code ") logs "code 42".
     */
    public static void logWarning(String detail, String message) {
        Log.w(TAG, message + detail);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /**
     * Logs exactly as logError(message, throwable) does.
     */
    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
