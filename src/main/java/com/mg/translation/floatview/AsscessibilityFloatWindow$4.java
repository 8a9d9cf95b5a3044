/*
 * Per-frame listener for a float window animation that reads each frame's value as a float, so the
 * animator must produce Float values.
 */
package com.mg.translation.floatview;

import android.animation.ValueAnimator;

class AsscessibilityFloatWindow$4 implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        throw null;
    }
}
