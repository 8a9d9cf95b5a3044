/*
 * Serves as one animator listener for two owners, chosen by a type code. Code 0 treats the target
 * as a CircularIndeterminateAnimator and moves its color index forward on each repeat. Code 1
 * treats the target as an AnimatedVisibilityDrawable and runs its end logic and then its
 * registered end callbacks. Any other code only forwards to the base adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

/**
 * Shared animator listener: type 0 advances the indicator color on repeat,
 * type 1 notifies the drawable's animation callbacks on end.
 */
public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {

    /**
     * Selects the branch in each callback, and must match the runtime type of target or the cast
     * throws ClassCastException.
     */
    public final byte type;
    public final Object target;

    public AnimatorCallbackAdapter(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                CircularIndeterminateAnimator delegate = (CircularIndeterminateAnimator) this.target;
                super.onAnimationRepeat(animator);
                // Moves the color index forward by the number of segment delays, modulo the color
                // count; for example, with 4 delays and 3 colors, index 2 becomes (2 + 4) % 3 = 0.
                // An empty color array makes the modulo throw ArithmeticException.
                delegate.rotationIndex = (delegate.rotationIndex + CircularIndeterminateAnimator.SEGMENT_START_DELAYS.length) % delegate.spec.colors.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 1:
                super.onAnimationEnd(animator);
                AnimatedVisibilityDrawable drawable = (AnimatedVisibilityDrawable) this.target;
                // The drawable's own end handling runs before any listener is told.
                AnimatedVisibilityDrawable.onAnimatorEnd(drawable);
                ArrayList callbacks = drawable.animationCallbacks;
                // Callbacks are skipped when none are registered or while the drawable's
                // ignoreCallbacks flag is set.
                if (callbacks != null && !drawable.ignoreCallbacks) {
                    // The size is read once, before the loop starts.
                    int size = callbacks.size();
                    int i = 0;
                    while (i < size) {
                        Object callback = callbacks.get(i);
                        i++;
                        ((AnimationEndCallback) callback).onAnimationEnd(drawable);
                    }
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

}
