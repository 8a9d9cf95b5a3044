/*
 * Saves the window's x and y to storage when the snapToEdge bounce finishes. Because
 * ValueAnimator.cancel also calls onAnimationEnd, a cancelled snap saves too.
 */
package com.mg.translation.floatview.mode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class UnifiedFloatWindow$2 extends AnimatorListenerAdapter {

    public final UnifiedFloatWindow window;

    public UnifiedFloatWindow$2(UnifiedFloatWindow window) {
        super();

        this.window = window;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        window.savePosition();
    }
}
