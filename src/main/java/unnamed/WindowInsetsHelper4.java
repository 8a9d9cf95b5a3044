/*
 * Static helper that forwards a rounded-corner position and value to
 * WindowInsets.Builder.setRoundedCorner.
 */
package unnamed;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowInsetsHelper4 {
    public static void setRoundedCorner(WindowInsets.Builder builder, int position, RoundedCorner radius) {
        builder.setRoundedCorner(position, radius);
    }
}
