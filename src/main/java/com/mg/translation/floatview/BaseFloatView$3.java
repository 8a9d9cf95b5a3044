package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BaseFloatView$3 extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationEnd(Animator animation) {
        throw null;
    }
}
