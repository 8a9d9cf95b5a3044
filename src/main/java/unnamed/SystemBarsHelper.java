package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        // Mask 16 means only that appearance bit changes. Other bits in i are ignored.
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }
}
