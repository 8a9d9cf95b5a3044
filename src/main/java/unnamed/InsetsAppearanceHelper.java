package unnamed;

import android.view.WindowInsetsController;

public final class InsetsAppearanceHelper {

    /**
     * Clears the given system bar appearance flags.
     */
    public static void applyAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(0, appearance);
    }
}
