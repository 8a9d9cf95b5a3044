/*
 * A listener that, whenever an animation ends, starts the FragmentHolder's stored animation again
 * on its host view.
 */
package unnamed;

import android.view.animation.Animation;

public final class AnimationRestarter implements Animation.AnimationListener {
    public final FragmentHolder owner;

    public AnimationRestarter(FragmentHolder fragmentHolder) {
        this.owner = fragmentHolder;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Animation animation2;
        FragmentHolder fragmentHolder = this.owner;
        // Nothing restarts if the host view has no context or the holder has no animation left,
        // which ends the loop.
        if (fragmentHolder.host.view.getContext() == null || (animation2 = fragmentHolder.animation) == null) {
            return;
        }
        fragmentHolder.host.view.startAnimation(animation2);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
