/*
 * Animator listener for a float window animation that overrides both cancel and end; the other
 * AnimatorListenerAdapter callbacks keep their empty defaults.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AsscessibilityFloatWindow$3 extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationCancel(Animator animation) {
        throw null;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        throw null;
    }
}
