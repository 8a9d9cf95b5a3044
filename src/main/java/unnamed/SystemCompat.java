/*
 * Static wrappers around platform calls: the ordinal of ICU's HOUR_CYCLE_11 and the package info
 * of the "android" system package.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.icu.text.DateFormat;

public final class SystemCompat {
    public SystemCompat() {
        super();
    }

    public static int hourCycleOrdinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    /**
     * PackageInfoFlags exists only from API 33; throws NameNotFoundException if no package named
     * "android" is found.
     */
    public static PackageInfo getAndroidPackageInfo(PackageManager manager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo("android", flags);
    }
}
