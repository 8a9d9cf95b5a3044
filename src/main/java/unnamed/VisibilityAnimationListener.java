/*
 * Acts when the owner's animation ends. A false Boolean tag on the host's indicator view hides the
 * view, while a true or missing tag restarts owner.animation, so the animation keeps repeating
 * until the tag becomes false.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class VisibilityAnimationListener
        implements Animation.AnimationListener {

    public final IndicatorAnimator owner;

    public VisibilityAnimationListener(IndicatorAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation a) {
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }

    @Override
    public void onAnimationEnd(Animation a) {
        IndicatorHost audio = owner.host;
        Object tag = audio.indicatorView.getTag();
        if (tag != null && !(Boolean) tag) {
            audio.indicatorView.setVisibility(View.GONE);
        } else {
            audio.indicatorView.startAnimation(owner.animation);
        }
    }

}
