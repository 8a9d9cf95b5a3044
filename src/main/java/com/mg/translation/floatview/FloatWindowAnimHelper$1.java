package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Clears the view's animator tag on end, so a finished set is never cancelled later.
 */
class FloatWindowAnimHelper$1 extends AnimatorListenerAdapter {
    public FloatWindowAnimHelper$1(View view) {
        this.targetView = view;
    }

    public final View targetView;

    @Override
    public final void onAnimationEnd(Animator animation) {
        FloatWindowAnimHelper.setAnimatorTag(targetView, null);
    }
}
