/*
 * Static wrapper around WindowInsets.Builder.setVisible, which sets visibility for the inset types
 * named by the given bit mask.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsHelper2 {
   public static void setInsetsVisible(WindowInsets.Builder builder, int types, boolean visible) {
      builder.setVisible(types, visible);
   }
}
