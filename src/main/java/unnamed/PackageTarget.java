/*
 * Immutable target: a required package name and two version bounds, taken in the order name,
 * minimum, maximum and stored without checks.
 */
package unnamed;

import java.util.Objects;

public final class PackageTarget {
    public final int maxVersion;
    public final int minVersion;
    public final String targetPackage;

    public PackageTarget(String str, int i, int i2) {
        // Fails at construction when the package name is null, so targetPackage is never null.
        Objects.requireNonNull(str, "targetPackage cannot be null");
        this.targetPackage = str;
        this.minVersion = i;
        this.maxVersion = i2;
    }
}
