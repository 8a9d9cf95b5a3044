package com.mg.translation.floatview;

import android.view.animation.Animation;

/**
 * Restarts the owner's animation each time it ends, which makes it loop; the loop stops once
 * owner.animation is null.
 */
public class AreaProgressBarView$1 implements Animation.AnimationListener {
    public final AreaProgressBarView owner;

    public AreaProgressBarView$1(AreaProgressBarView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (owner.binding.progressImage.getContext() != null) {
            Animation animation1 = owner.animation;
            if (animation1 != null) {
                owner.binding.progressImage.startAnimation(animation1);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
