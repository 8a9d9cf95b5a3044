package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TextOverlayView$1 extends AnimatorListenerAdapter {
    /**
     * The animation ending triggers nothing; the adapter's other callbacks are empty too.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
    }
}
