/*
 * Forwards a type mask and insets to WindowInsets.Builder.setInsetsIgnoringVisibility, which
 * exists only from API level 29.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsHelper {
	public static void applyIgnoringVisibility(WindowInsets.Builder builder, int type, Insets insets) {
		builder.setInsetsIgnoringVisibility(type, insets);
	}
}
