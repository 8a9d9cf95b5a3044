/*
 * A level is loggable when it is at or above minLevel, 3 by default, or when Log.isLoggable allows
 * it for the tag.
 */
package unnamed;

import android.util.Log;

public final class LogGate {

    public static byte minLevel = 3;

    public static boolean isLoggable(int level, String tag) {
        return LogGate.minLevel <= level || Log.isLoggable(tag, level);
    }
}
