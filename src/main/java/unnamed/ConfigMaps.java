/*
 * Fixes DEFAULT_MODE at 0 and, on class loading, builds KindHolder maps for the single key
 * EventFieldKeys.CAUSE and copies both into fresh HashMaps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class ConfigMaps {
  public static final int DEFAULT_MODE;

  static {
    DEFAULT_MODE = 0;
    KindMaps maps = KindHolder.buildMaps(Collections.singleton(EventFieldKeys.CAUSE));
    // The copies are built but not kept.
    HashMap primaryCopy = new HashMap<>();
    HashMap secondaryCopy = new HashMap<>();
    primaryCopy.putAll(maps.primary);
    secondaryCopy.putAll(maps.secondary);
  }
}
