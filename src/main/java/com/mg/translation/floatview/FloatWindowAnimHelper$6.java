/*
 * On animation end, calls FloatWindowAnimHelper.setAnimatorTag with a null view, which that
 * method's null check turns into no change.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FloatWindowAnimHelper$6 extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        FloatWindowAnimHelper.setAnimatorTag(null, null);
    }
}
