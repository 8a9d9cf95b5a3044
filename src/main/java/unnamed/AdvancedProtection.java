package unnamed;

import android.content.Context;
import android.os.Build;
import android.security.advancedprotection.AdvancedProtectionManager;

public final class AdvancedProtection {
    public static boolean isAdvancedProtectionEnabled(Context context) {
        if (context == null || Build.VERSION.SDK_INT < 36) {
            return false;
        }
        try {
            Class clazz = AdvancedProtectionManager.class;
            AdvancedProtectionManager advancedProtectionManager = (AdvancedProtectionManager)context.getSystemService(clazz);
            if (advancedProtectionManager != null) {
                return advancedProtectionManager.isAdvancedProtectionEnabled();
            }
            return false;
        }
        catch (Throwable throwable) {
            return false;
        }
    }
}
