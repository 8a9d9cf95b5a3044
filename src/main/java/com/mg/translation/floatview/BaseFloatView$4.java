package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BaseFloatView$4 extends AnimatorListenerAdapter {

    public final BaseFloatView owner;

    public BaseFloatView$4(BaseFloatView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Only clears the guard; the views stay visible at their end positions.
        owner.animating = false;
    }
}
