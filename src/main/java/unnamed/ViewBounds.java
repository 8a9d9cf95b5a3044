/*
 * Holds an inset rectangle, a scale factor and a bounds rectangle. The Rect objects are stored as
 * given, not copied.
 */
package unnamed;

import android.graphics.Rect;

public final class ViewBounds {
    public final Rect insetRect;
    public final float scale;
    public final Rect bounds;

    public ViewBounds(Rect rect, float f, Rect rect2) {
        this.insetRect = rect;
        this.scale = f;
        this.bounds = rect2;
    }
}
