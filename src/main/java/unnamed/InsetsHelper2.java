package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsHelper2 {

    // Clears the insets of the given types, ignoring visibility
    public static void applyInsetsIgnoringVisibility(WindowInsets.Builder builder, int mask) {
        // Insets.NONE zeroes these inset types even while they are hidden.
        builder.setInsetsIgnoringVisibility(mask, Insets.NONE);
    }
}
