/*
 * An animation listener that, on each frame, computes eight corner radii from one shared start
 * radius toward per-slot end values and applies them, with bounds fixed at construction, to the
 * clip layout reached through the callback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class RoundedCornerAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.e.c callback;
    public final float startRadius;
    /**
     * Must hold at least 8 entries, since indices 0 to 7 are read on every frame.
     */
    public final float[] endRadii;
    public final Rect bounds;

    public RoundedCornerAnimatorUpdater(com.google.android.material.search.e.c callback, float startRadius, float[] endRadii, Rect bounds) {
        this.callback = callback;
        this.startRadius = startRadius;
        this.endRadii = endRadii;
        this.bounds = bounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float startRadius = this.startRadius;
        // getAnimatedFraction includes the animator's interpolator, so the radii follow its easing
        // and not raw elapsed time.
        float fraction = animator.getAnimatedFraction();
        float[] endRadii = this.endRadii;
        // Each slot i is computed from startRadius toward endRadii[i] at the same fraction, so all
        // corners move in step.
        float[] radii = {MotionConstants.lerp(startRadius, endRadii[0], fraction), MotionConstants.lerp(startRadius, endRadii[1], fraction), MotionConstants.lerp(startRadius, endRadii[2], fraction), MotionConstants.lerp(startRadius, endRadii[3], fraction), MotionConstants.lerp(startRadius, endRadii[4], fraction), MotionConstants.lerp(startRadius, endRadii[5], fraction), MotionConstants.lerp(startRadius, endRadii[6], fraction), MotionConstants.lerp(startRadius, endRadii[7], fraction)};
        ClippableRoundedCornerLayout layout = this.callback.this$0.d;
        Rect bounds = this.bounds;
        // Only the radii change from frame to frame; the clip rectangle is always the same bounds
        // object.
        layout.a(bounds.left, bounds.top, bounds.right, bounds.bottom, radii);
    }
}
