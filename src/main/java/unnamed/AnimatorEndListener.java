/*
 * When an animation ends, calls the owner's a() and then, if the owner's j is set, passes the
 * owner's a field to it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final g31 owner;

    public AnimatorEndListener(g31 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.owner.a();
        qj callback = this.owner.j;
        // Skipped when j is null, but a() above has already run by then.
        if (callback != null) {
            callback.a(this.owner.a);
        }
    }
}
