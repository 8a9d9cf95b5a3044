package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stage timings of debuggable builds, to logcat.
 */
public final class DebugLogger {
    public static void log(Context context, String message) {
        Log.d("FloatTranslate", message);
    }
}
