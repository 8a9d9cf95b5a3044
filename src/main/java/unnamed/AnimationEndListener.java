/*
 * Clears the running flag on the owner's holder when the animator finishes; Android also calls
 * this after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimatedView owner;

    public AnimationEndListener(AnimatedView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        owner.holder.setRunning(false);
    }
}
