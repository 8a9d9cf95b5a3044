/*
 * Holds a config, an enabled flag and a set of unit ids, storing the given set itself rather than
 * a copy.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SettingsSnapshot2 {
    public final ads_mobile_sdk.m00 config;
    public final boolean enabled;
    public final Set<String> unitIds;

    public SettingsSnapshot2(ads_mobile_sdk.m00 config, boolean enabled, HashSet unitIds) {

        this.config = config;
        this.enabled = enabled;
        this.unitIds = unitIds;
    }
}
