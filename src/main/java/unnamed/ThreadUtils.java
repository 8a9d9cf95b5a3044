/*
 * Reports whether the calling thread is the thread of the application's main Looper.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtils {
    public static boolean isMainThread() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            return true;
        }
        return false;
    }
}
