package unnamed;

import android.util.Log;

/**
 * Writes the app's diagnostics to the system log.
 */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    /**
     * The message is prefix followed by value.
     */
    public static void logWarning(String value, String prefix) {
        Log.w(TAG, prefix + value);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
