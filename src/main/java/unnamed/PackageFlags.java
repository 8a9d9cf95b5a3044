/*
 * Wraps GET_META_DATA in the typed flags object that newer PackageManager queries take.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // PackageInfoFlags exists only from API 33.
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
