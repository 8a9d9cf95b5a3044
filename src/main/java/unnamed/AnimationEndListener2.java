/*
 * Clears the view's animating flag when an animation ends and queues an AnimationEndRunnable on
 * the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final AnimatingView view;

    public AnimationEndListener2(AnimatingView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimatingView view = this.view;
        // The flag is cleared before the post, so the queued runnable already sees the view as not
        // animating.
        view.animating = false;
        view.post(new AnimationEndRunnable(this, (byte) 0));
    }
}
