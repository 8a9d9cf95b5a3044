/*
 * Builds package-resolution flags with no bits set, that is, a value of zero.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class ResolveFlags {
    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
