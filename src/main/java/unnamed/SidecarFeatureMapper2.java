/*
 * Function adapter that casts its argument to a sidecar display feature and returns the
 * converter's result for it.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureMapper2 implements DbFunction {
    @Override
    public final Object invoke(Object p0) {
        SidecarDisplayFeature sidecarDisplayFeature = (SidecarDisplayFeature) p0;
        return SidecarFeatureConverter.convert(sidecarDisplayFeature);
    }
}
