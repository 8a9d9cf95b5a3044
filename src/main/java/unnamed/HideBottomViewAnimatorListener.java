/*
 * When the behavior's animation ends, clears its l field and hides the view with INVISIBLE (4) if
 * j equals 1 and the view is still VISIBLE (0).
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideBottomViewAnimatorListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;
    public final View view;

    public HideBottomViewAnimatorListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior, View view) {
        this.behavior = hideBottomViewOnScrollBehavior;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = this.behavior;
        hideBottomViewOnScrollBehavior.l = null;
        // With any other j value the view keeps its visibility, so only that state turns it
        // invisible after the animation.
        if (hideBottomViewOnScrollBehavior.j == 1 && this.view.getVisibility() == 0) {
            this.view.setVisibility(4);
        }
    }
}
