/*
 * A Kotlin three-argument function that builds a new DualSurfaceProcessor from a DynamicRange and
 * two CompositionSettings.
 */
package unnamed;

import androidx.camera.core.CompositionSettings;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import kotlin.jvm.functions.Function3;

public final class DualSurfaceProcessorFactory
implements Function3 {
    public DualSurfaceProcessorFactory() {
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Arguments are cast by position, so passing a CompositionSettings first or a DynamicRange
        // second throws ClassCastException.
        return new DualSurfaceProcessor((DynamicRange)object, (CompositionSettings)object2, (CompositionSettings)object3);
    }
}
