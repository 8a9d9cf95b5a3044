/*
 * Holds one shared constant built by passing an empty Optional to ak1.a.
 */
package unnamed;

import java.util.Optional;

public abstract class OptionalStateHolder {
    public static final ads_mobile_sdk.ak1 EMPTY_OPTIONAL_STATE = ads_mobile_sdk.ak1.a(Optional.empty());
}
