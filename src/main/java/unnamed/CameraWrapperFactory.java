/*
 * Supplies camera characteristics through the system CameraManager, which is fetched once from the
 * Context by class. Each lookup builds a fresh CameraDeviceInfo for the given id, and a
 * CameraAccessException from that constructor passes to the caller.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public final class CameraWrapperFactory implements CameraCharacteristicsSource {
    public final CameraManager cameraManager;

    public CameraWrapperFactory(Context context) {
        Object systemService = context.getSystemService(CameraManager.class);
        this.cameraManager = (CameraManager) systemService;
    }

    @Override // unnamed.CameraCharacteristicsSource
    public final CameraDeviceInfo getCameraCharacteristics(String str) throws CameraAccessException {
        return new CameraDeviceInfo(this.cameraManager, str);
    }
}
