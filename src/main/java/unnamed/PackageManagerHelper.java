/*
 * Turns an app component on or off through the PackageManager. Success is logged at debug level;
 * any exception is logged as an error instead of being thrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class PackageManagerHelper {
    private static final String TAG = "PackageManagerHelper";

    static {
        Logger3.createTag(TAG);
    }

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        try {
            // 1 and 2 are COMPONENT_ENABLED_STATE_ENABLED and DISABLED, and the flag 1 is
            // DONT_KILL_APP, so the change does not stop the running app.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            Logger3.get().debug();
        } catch (Exception e) {
            Logger3.get().error(e);
        }
    }
}
