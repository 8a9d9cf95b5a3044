/*
 * Feeds each frame of a value animator into a float window's alpha. If applying a frame throws,
 * the fade is stopped and the window jumps to the target alpha, so it is not left partly faded.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mg.translation.floatview.mode.UnifiedFloatWindow;

public final class FloatWindowAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final UnifiedFloatWindow it;
    public final float targetAlpha;

    public FloatWindowAnimationListener(UnifiedFloatWindow window, float targetAlpha) {
        this.it = window;
        this.targetAlpha = targetAlpha;
    }

    @java.lang.Override()
    public final void onAnimationUpdate(ValueAnimator animation) {
        try {
            // Clamps the animated value to the range 0 to 1, so an overshoot of 1.2 applies as 1.0
            // and -0.1 applies as 0.0. The cast requires an animator that produces Float values.
            final float alpha = java.lang.Math.max(0.0f, java.lang.Math.min(1.0f, ((java.lang.Float) animation.getAnimatedValue()).floatValue()));
            it.applyAlpha(alpha);
        } catch (java.lang.Exception e) {
            // On failure stop the animation and jump straight to the target alpha.
            it.isFading = false;
            final ValueAnimator currentAnimator = it.alphaAnimator;
            if (currentAnimator != null) {
                currentAnimator.cancel();
                it.alphaAnimator = null;
            }
            it.applyAlpha(targetAlpha);
        }
    }
}
