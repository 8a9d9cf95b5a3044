package unnamed;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitReasonHelper {
    /**
     * Process id 0 asks for records from all of the package's processes, and the limit of 1 keeps
     * at most one exit-reason record.
     */
    public static List getHistoricalExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}
