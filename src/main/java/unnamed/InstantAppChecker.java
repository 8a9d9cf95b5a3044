/*
 * Caches PackageManager.isInstantApp per application context; synchronized, so cachedContext and
 * cachedResult are read and replaced together and repeated calls skip the query.
 */
package unnamed;

import android.content.Context;

public final class InstantAppChecker {

    public static Context cachedContext;
    public static Boolean cachedResult;

    public static synchronized boolean isInstantApp2(Context context) {
        Context appContext = context.getApplicationContext();
        // 同一应用上下文复用已缓存的结果
        if (cachedContext != null && cachedResult != null && cachedContext == appContext) {
            return cachedResult.booleanValue();
        }
        cachedResult = null;
        cachedResult = appContext.getPackageManager().isInstantApp();
        cachedContext = appContext;
        return cachedResult.booleanValue();
    }
}
