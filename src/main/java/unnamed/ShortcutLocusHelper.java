/*
 * Static helper that sets a LocusId on a ShortcutInfo builder, a builder method that exists from
 * API level 30.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutLocusHelper {
    public static void setLocus(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
}
