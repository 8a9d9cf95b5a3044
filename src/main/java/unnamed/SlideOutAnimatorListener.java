/*
 * When the animation it listens to ends, sets the owner's target view back to a Y translation of 0
 * and resets the owner's offset to 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideOutAnimatorListener extends AnimatorListenerAdapter {
    public final SlideAnimationController owner;

    public SlideOutAnimatorListener(SlideAnimationController slideAnimationController) {
        this.owner = slideAnimationController;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // onAnimationEnd also runs after a cancel, so this reset happens however the animation
        // stops.
        this.owner.targetView.setTranslationY(0.0f);
        this.owner.setOffset(0.0f);
    }
}
