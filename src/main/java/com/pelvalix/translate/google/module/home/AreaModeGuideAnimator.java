package com.pelvalix.translate.google.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Declares no members of its own; its animation-end listener is the nested class below.
 */
public class AreaModeGuideAnimator {

    /**
     * Reacts only to the end of an animation; start, cancel and repeat use the adapter defaults.
     */
    static class AnimationEndListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            throw null;
        }
    }
}
