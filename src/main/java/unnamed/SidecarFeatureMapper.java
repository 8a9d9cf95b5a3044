/*
 * Function adapter that casts its argument to SidecarDisplayFeature and returns
 * SidecarFeatureTranslator's translation of it.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureMapper
implements v83 {

    @Override
    public final Object invoke(Object object) {
        return SidecarFeatureTranslator.translate((SidecarDisplayFeature) object);
    }
}
