/*
 * Callback contract that applies a camera2 SessionConfiguration and reports the outcome as a
 * ConfigureResult holding one int.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

public interface CameraSessionConfigurator {

    /**
     * Immutable wrapper, so the int is fixed at construction.
     */
    public final class ConfigureResult {
        public final int value;

        public ConfigureResult(int value) {
            this.value = value;
        }
    }

    ConfigureResult configure(SessionConfiguration sessionConfiguration) throws CameraAccessException;
}
