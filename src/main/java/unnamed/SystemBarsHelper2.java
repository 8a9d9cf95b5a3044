/*
 * Applies one fixed system-bars behavior to a window insets controller that the caller supplies.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper2 {

    public static void applyBarsBehavior(WindowInsetsController windowInsetsController) {
        // Show transient bars by swipe
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
