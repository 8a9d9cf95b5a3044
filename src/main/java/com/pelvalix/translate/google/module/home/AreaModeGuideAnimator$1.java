package com.pelvalix.translate.google.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Reacts only to the end of an animation; start, cancel and repeat use the adapter defaults.
 */
class AreaModeGuideAnimator$1 extends AnimatorListenerAdapter {

    @Override
    public void onAnimationEnd(Animator animation) {
        throw null;
    }
}
