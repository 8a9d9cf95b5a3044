/*
 * Tells the owner that an animation finished when it ends, then removes itself from that animator
 * so a reused animator does not call the owner again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener3 extends AnimatorListenerAdapter {
    public final EventDispatcher2 owner;

    public AnimationEndListener3(EventDispatcher2 owner) {
        super();
        this.owner = owner;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        this.owner.onAnimationFinished();
        animator.removeListener(this);
    }
}
