/*
 * Finishes the bounds-correction animation from adjustToScreenBounds. It saves the corrected
 * position and clears the window's positionAnimator reference, so later isRunning checks see no
 * animation.
 */
package com.mg.translation.floatview.mode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class UnifiedFloatWindow$4 extends AnimatorListenerAdapter {

    public final UnifiedFloatWindow window;

    public UnifiedFloatWindow$4(UnifiedFloatWindow window) {
        super();

        this.window = window;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        window.savePosition();
        window.positionAnimator = null; // 自身清理
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        window.positionAnimator = null;
    }
}
