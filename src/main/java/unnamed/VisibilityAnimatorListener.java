/*
 * Animator listener that makes its view visible when an animation ends. A null view is accepted
 * and ignored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public VisibilityAnimatorListener(View view) {
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        View view = this.view;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
