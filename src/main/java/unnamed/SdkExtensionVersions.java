/*
 * Static wrappers that query SdkExtensions for the extension version at a fixed level, and read
 * the history of process exit reasons from an ActivityManager.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensionVersions {
    public static int getVersion34() {
        return SdkExtensions.getExtensionVersion(34);
    }

    public static List getProcessExitReasons(ActivityManager activityManager, String packageName, int maxCount) {
        // Passing 0 as the pid matches any process of the package; maxCount limits how many
        // records come back, and 0 returns all of them.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, maxCount);
    }

    public static int getVersion33() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static int getVersionDev() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
