/*
 * Marks the host's controller as shown when an animation starts, so the shown state holds during
 * the animation and not only after it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowOnStartListener extends AnimatorListenerAdapter {
    public final AnimatedView host;

    public ShowOnStartListener(AnimatedView host) {
        this.host = host;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.host.controller.setShown(true);
    }
}
