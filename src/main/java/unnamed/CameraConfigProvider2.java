/*
 * Supplies one of two values computed from a captured UseCaseCameraConfig, choosing between the
 * static UseCaseCameraConfig.a and UseCaseCameraConfig.b by the integer fixed at construction.
 */
package unnamed;

import androidx.camera.camera2.config.UseCaseCameraConfig;

import javax.inject.Provider;

/**
 * Provides one of two values derived from a {@link UseCaseCameraConfig}, selected by {@code kind}.
 */
public final class CameraConfigProvider2 implements Provider{
    public final int kind;
    public final UseCaseCameraConfig config;
    public CameraConfigProvider2(final UseCaseCameraConfig config, final int kind) {
        this.kind = kind;
        this.config = config;
    }






    @Override
    public final Object get() {
        int kind = this.kind;
        UseCaseCameraConfig useCaseCameraConfig = this.config;
        // Only kind 0 selects a; every other value, negatives included, falls to b, and each get()
        // call computes the value again rather than caching it.
        switch (kind) {
            case 0:
                return UseCaseCameraConfig.a(useCaseCameraConfig);

            default:
                return UseCaseCameraConfig.b(useCaseCameraConfig);
        }
    }
}
