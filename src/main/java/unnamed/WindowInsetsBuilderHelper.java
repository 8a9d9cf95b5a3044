/*
 * Static helper that forwards the given DisplayShape to the builder's setDisplayShape and returns
 * nothing.
 */
package unnamed;

import android.view.DisplayShape;
import android.view.WindowInsets;

public final class WindowInsetsBuilderHelper {
    public static void setDisplayShape(WindowInsets.Builder builder, DisplayShape displayShape) {
        builder.setDisplayShape(displayShape);
    }
}
