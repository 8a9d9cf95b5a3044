/*
 * Finds the name of the current process and caches it in a static field. On API 28 and above it
 * first asks Application.getProcessName. If that yields nothing, it calls
 * ActivityThread.currentProcessName by reflection. Failures are swallowed, so the result can be
 * null. Each returned name has ':' replaced by '_', for example "app:remote" becomes "app_remote",
 * while the cache keeps the raw name.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class ProcessNameResolver {

    /**
     * An empty or null value makes the next call look the name up again, so only a non-empty name
     * is reused.
     */
    public static String cachedProcessName;

        public static String getProcessName() {
        String result;
        if (!TextUtils.isEmpty(cachedProcessName)) {
            result = cachedProcessName;
        } else {
            String procName = null;
            // Below API 28 this step is skipped and procName stays null, which sends control to
            // the reflective lookup.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    procName = Application.getProcessName();
                } catch (Throwable ignored) {
                }
            }
            // This overwrites the cache even when procName is null, so a failed lookup never
            // leaves a stale value.
            cachedProcessName = procName;
            if (!TextUtils.isEmpty(procName)) {
                result = cachedProcessName;
            } else {
                try {
                    // Passing false loads the class without running its static initializers.
                    final Class<?> activityThreadClass = Class.forName(
                            "android.app.ActivityThread",
                            false,
                            Application.class.getClassLoader());
                    final Method method = activityThreadClass.getDeclaredMethod("currentProcessName");
                    method.setAccessible(true);
                    // The method is static, so it is invoked with a null receiver; a non-String
                    // result is treated as no name.
                    final Object invoke = method.invoke(null);
                    String name = null;
                    if (invoke instanceof String) {
                        name = (String) invoke;
                    }
                    cachedProcessName = name;
                } catch (Throwable ignored) {
                    // Any reflection failure, such as a missing class or method, leaves the cache
                    // null and the method returns null.
                    cachedProcessName = null;
                }
                if (!TextUtils.isEmpty(cachedProcessName)) {
                    result = cachedProcessName;
                } else {
                    result = cachedProcessName;
                }
            }
        }

        // isEmpty also covers null, so a failed lookup returns null unchanged.
        if (!TextUtils.isEmpty(result) && result.contains(":")) {
            return result.replace(":", "_");
        }
        return result;
    }

}
