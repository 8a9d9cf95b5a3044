/*
 * Looks up a camera's characteristics wrapper by id, declaring CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

public interface CameraCharacteristicsSource {
    CameraCharacteristicsWrapper getCameraCharacteristics(String cameraId) throws CameraAccessException;
}
