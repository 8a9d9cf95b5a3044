/*
 * Lets a window's layout extend into the display cutout on short edges.
 */
package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void enableShortEdgeCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
