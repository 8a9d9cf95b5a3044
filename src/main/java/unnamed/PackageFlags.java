package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // 128 is PackageManager.GET_META_DATA. PackageInfoFlags exists only from API 33.
        return PackageManager.PackageInfoFlags.of(128L);
    }
}
