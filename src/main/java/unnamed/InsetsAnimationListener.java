/*
 * Forwards each animation frame from a ValueAnimator to one of two static methods on Protection,
 * passing the stored target and the animator. Selector 0 picks b, and any other value picks a.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction. Only the value 0 is told apart from the rest.
     */
    public final int selector;
    public final Protection target;

    public InsetsAnimationListener(Protection protection, int i) {
        this.selector = i;
        this.target = protection;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Protection protection = this.target;
        switch (this.selector) {
            case 0:
                Protection.b(protection, valueAnimator);
                return;
            default:
                Protection.a(protection, valueAnimator);
                return;
        }
    }
}
