/*
 * Decides whether the current process is the application's main process by comparing its process
 * name with the process name in the application's ApplicationInfo.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public final class ProcessUtils {
    static {
        Logger3.tagFor("ProcessUtils");
    }

    public static boolean isMainProcess(Context context, androidx.work.a configuration) {
        String processName = null;
        // From API 28 the platform reports the name directly; older versions first try
        // ActivityThread.currentProcessName through reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        } else {
            try {
                Method method = Class.forName("android.app.ActivityThread", false,
                        ProcessUtils.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
                method.setAccessible(true);
                Object invoke = method.invoke(null, new Object[0]);
                if (invoke instanceof String) {
                    processName = (String) invoke;
                }
            } catch (Throwable th) {
                // Reflection failures are logged and not rethrown, so the lookup falls through to
                // the process list below.
                Throwable[] errors = {th};
                Logger3.getInstance().log(errors);
            }
            // Fall back to the running process list when reflection gave no name
            if (processName == null) {
                int myPid = android.os.Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                            // Picks the entry whose pid equals this process's pid. If no entry
                            // matches or the list is empty, processName stays null, and the final
                            // comparison fails against any non-null application process name.
                            if (runningAppProcessInfo.pid == myPid) {
                                processName = runningAppProcessInfo.processName;
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(null)) {
            return TextUtils.equals(processName, null);
        }
        // Once a name is found, the check is a plain string comparison against the default process
        // name declared for the application.
        return TextUtils.equals(processName, context.getApplicationInfo().processName);
    }
}
