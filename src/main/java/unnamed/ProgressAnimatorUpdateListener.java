/*
 * Pushes each animation frame's float into a ProgressDrawable's progress and triggers a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressDrawable controller;

    public ProgressAnimatorUpdateListener(ProgressDrawable drawable) {
        this.controller = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws.
        float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ProgressDrawable drawable = this.controller;
        // Equal values skip invalidateSelf, so repeated frames cause no redraw.
        if (drawable.progress != value) {
            drawable.progress = value;
            drawable.invalidateSelf();
        }
    }
}
