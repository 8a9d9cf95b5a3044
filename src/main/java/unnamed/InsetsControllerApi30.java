/*
 * Static helper that passes zero as both the appearance and the mask to the given
 * WindowInsetsController.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class InsetsControllerApi30 {
    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }
}
