/*
 * Wraps a static SidecarAdapter conversion as a Kotlin one-argument function, so it can be passed
 * anywhere a Function1 is expected.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureConverter implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SidecarAdapter.f((SidecarDisplayFeature) obj);
    }
}
