/*
 * Static helpers for API 29 calls: turning off force dark on a view and starting a WindowInsets
 * builder from existing insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompatHelper {
  public static void disableForceDark(View webView) {
    webView.setForceDarkAllowed(false);
  }

  public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
    return new WindowInsets.Builder(windowInsets);
  }
}
