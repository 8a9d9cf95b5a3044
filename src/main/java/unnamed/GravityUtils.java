/*
 * Tells whether a view's gravity, resolved for its layout direction, has horizontal bits equal to
 * 5.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;

public final class GravityUtils {
    public static boolean isStartAligned(View view) {
        int gravity;
        if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            gravity = ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
        } else {
            gravity = 8388613;
        }
        // FrameLayout uses -1 for unset gravity; it gets the same fixed fallback as views whose
        // params are not FrameLayout params.
        if (gravity == -1) {
            gravity = 8388613;
        }
        // getAbsoluteGravity turns relative start/end bits into left/right for the view's
        // direction, and mask 7 keeps only the horizontal part.
        if ((GravityCompat.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 7) == 5) {
            return true;
        }
        return false;
    }
}
