/*
 * Contract for an animation driver: start, reset, start and end callbacks, a state code, a running
 * flag and its AnimatorSet.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public interface AnimationController {
    void reset();

    void onAnimationEnd();

    void start();

    int getState();

    boolean isRunning();

    void onAnimationStart(Animator animator);

    AnimatorSet getAnimator();
}
