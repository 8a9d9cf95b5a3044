/*
 * Abstract CallRunner that passes its type code upward and leaves subclasses to report each
 * target's required features, version and availability.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureAvailabilityProvider extends CallRunner {
    public FeatureAvailabilityProvider(int type) {
        super(type);
    }

    public abstract Feature[] getRequiredFeatures(ActionTarget target);

    public abstract int getVersion(ActionTarget target);

    public abstract boolean isAvailable(ActionTarget target);
}
