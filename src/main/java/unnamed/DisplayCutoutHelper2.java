/*
 * Reads a display cutout's bottom safe inset and discards the value.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutHelper2 {

    public static void readSafeInsetBottom(DisplayCutout displayCutout2) {
        displayCutout2.getSafeInsetBottom();
    }
}
