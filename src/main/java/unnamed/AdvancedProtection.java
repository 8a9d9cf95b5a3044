package unnamed;

import android.content.Context;
import android.os.Build;

public final class AdvancedProtection {
    public static boolean isAdvancedProtectionEnabled(Context context) {
        if (context == null || Build.VERSION.SDK_INT < 36) {
            return false;
        }
        try {
            // AdvancedProtectionManager is API 36, newer than the SDK this builds against, so it
            // is looked up by name.
            Class clazz = Class.forName("android.security.advancedprotection.AdvancedProtectionManager");
            Object advancedProtectionManager = context.getSystemService(clazz);
            if (advancedProtectionManager != null) {
                return (Boolean) clazz.getMethod("isAdvancedProtectionEnabled").invoke(advancedProtectionManager);
            }
            return false;
        }
        catch (Throwable throwable) {
            return false;
        }
    }
}
