/*
 * Adapts one of two static checks, each taking the stored camera properties, to a Kotlin
 * no-argument function whose result is a boxed Boolean.
 */
package unnamed;

import androidx.camera.camera2.compat.workaround.CapturePipelineTorchCorrection;
import androidx.camera.camera2.impl.CameraProperties;
import androidx.camera.camera2.impl.CapturePipelineImpl;

import kotlin.jvm.functions.Function0;

public final class CameraBooleanSupplier implements Function0 {
    public final int kind;
    public final CameraProperties properties;

    public CameraBooleanSupplier(CameraProperties cameraProperties, int i) {
        this.kind = i;
        this.properties = cameraProperties;
    }

    @Override
    public final Object invoke() {
        boolean b;
        int i = this.kind;
        CameraProperties cameraProperties = this.properties;
        // Selector 0 calls the check in the capture-pipeline class; every other value calls the
        // one in the torch-correction workaround class.
        switch (i) {
            case 0:
                b = CapturePipelineImpl.b(cameraProperties);
                break;
            default:
                b = CapturePipelineTorchCorrection.b(cameraProperties);
                break;
        }
        // The primitive is autoboxed because invoke must return an Object.
        return b;
    }
}
