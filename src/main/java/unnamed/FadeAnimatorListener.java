/*
 * Runs the fade controller's completion step when an animation ends, then hands the controller's
 * drawable to its slot, if one is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final FadeController fragment;

    public FadeAnimatorListener(FadeController fragment) {
        this.fragment = fragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        FadeController fragment = this.fragment;
        // Completion runs before the slot is notified; when the slot is null only the completion
        // step happens.
        fragment.complete();
        DrawableSlot drawableSlot = fragment.slot;
        if (drawableSlot != null) {
            drawableSlot.onDrawableAttached(fragment.drawable);
        }
    }
}
