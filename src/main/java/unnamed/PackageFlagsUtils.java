/*
 * Builds PackageInfoFlags that ask the package manager to include signing certificate data.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlagsUtils {
    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }
}
