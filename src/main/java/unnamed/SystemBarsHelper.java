package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        // The light status bars mask means only that appearance bit changes. Other bits in i are ignored.
        windowInsetsController.setSystemBarsAppearance(i, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
