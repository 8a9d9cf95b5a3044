package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/**
 * Utility class for adding pixel modes to output configurations.
 */
public final class CameraOutputConfigs {

  /**
   * Adds the default sensor pixel mode to the given output configuration.
   */
  public static void addPixelMode(OutputConfiguration config) {
    config.addSensorPixelModeUsed(0);  // CameraMetadata.SENSOR_PIXEL_MODE_DEFAULT
  }
}
