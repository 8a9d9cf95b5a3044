/*
 * Declares the moduleinstall feature at version 7 and an array holding it, for Google Play
 * services feature checks.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class ModuleInstallFeatures {

    public static final Feature MODULE_INSTALL = new Feature("moduleinstall", 7L);

    public static final Feature[] ALL_FEATURES = {MODULE_INSTALL};
}
