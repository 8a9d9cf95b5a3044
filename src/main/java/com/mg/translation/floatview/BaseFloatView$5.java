package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BaseFloatView$5 extends AnimatorListenerAdapter {

    public final View floatView;
    public final View alphaView;
    public final Runnable onDone;
    public final BaseFloatView owner;

    public BaseFloatView$5(BaseFloatView owner, View floatView, View alphaView, Runnable onDone) {
        this.floatView = floatView;
        this.alphaView = alphaView;
        this.onDone = onDone;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Also runs after a cancel. Clearing the guard before onDone lets onDone start another
        // animation. Views keep their final translation and alpha, so showing them again needs
        // those reset; onDone must not be null.
        owner.animating = false;

        if (floatView != null) {
            floatView.setVisibility(View.INVISIBLE);
        }

        if (alphaView != null) {
            alphaView.setVisibility(View.INVISIBLE);
        }

        onDone.run();
    }
}
