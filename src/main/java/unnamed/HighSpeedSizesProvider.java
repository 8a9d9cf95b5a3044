/*
 * Reads the current CameraState from the owner's state holder and returns the high-speed video
 * sizes of its stream configuration map as a list. It returns the shared empty list when the map
 * is null or reports no sizes.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

/** Provides a list of high-speed video sizes for a given camera. */
public final class HighSpeedSizesProvider implements Supplier0 {
  public final SizesOwner owner;

  public HighSpeedSizesProvider(SizesOwner owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    StreamConfigurationMap map = ((CameraState) owner.stateHolder.getValue()).configs.map;
    Size[] sizes = null;
    if (map != null) {
      sizes = map.getHighSpeedVideoSizes();
    }

    if (sizes != null) {
      return ArrayConversions.toList(sizes);
    }
    return EmptyListHolder.EMPTY;
  }
}
