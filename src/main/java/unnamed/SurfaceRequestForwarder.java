/*
 * Acts as a stateless preview surface provider that passes each surface request straight to a
 * static CameraUseCaseAdapter helper.
 */
package unnamed;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;

public final class SurfaceRequestForwarder implements Preview.SurfaceProvider {
    @Override
    public final void onSurfaceRequested(final SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }
}
