/*
 * Forwards each frame of a ValueAnimator to an AnimationTarget, along with the fixed amount given
 * at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final float amount;
    public final AnimationTarget target;

    public AnimatedValueListener(AnimationTarget target, float amount) {
        super();
        this.target = target;
        this.amount = amount;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object animatedValue = animator.getAnimatedValue();
        // The animator must produce Float values, because the unboxing cast throws
        // ClassCastException otherwise.
        this.target.applyProgress(((float) (((float)animatedValue))), this.amount);
    }
}
