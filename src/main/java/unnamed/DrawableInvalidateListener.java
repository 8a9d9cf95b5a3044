/*
 * On each animation frame, redraws the drawable only when the indicator spec is enabled, its mode
 * is nonzero and the drawable is visible, so a disabled or hidden indicator triggers no redraw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class DrawableInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DrawableHolder drawable;

    public final IndicatorSpec state;

    public DrawableInvalidateListener(DrawableHolder drawable, IndicatorSpec state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        IndicatorSpec state = this.state;
        boolean enabled = state.isEnabled(true);
        if (enabled) {
            int mode = state.mode;
            if (mode != 0) {
                Drawable drawable = this.drawable;
                // invalidateSelf asks the drawable's callback to schedule a redraw.
                if (drawable.isVisible()) {
                    drawable.invalidateSelf();
                }
            }
        }
    }
}
