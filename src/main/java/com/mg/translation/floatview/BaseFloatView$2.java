package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BaseFloatView$2 extends AnimatorListenerAdapter {

    public final View view;
    public final Runnable onDone;
    public final BaseFloatView owner;

    public BaseFloatView$2(BaseFloatView owner, BaseFloatView view, Runnable onDone) {
        this.view = view;
        this.onDone = onDone;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Cleared before onDone so onDone can start another guarded animation. A later fadeIn
        // changes only alpha, so visibility must be restored separately. onDone must not be null.
        owner.animating = false;
        view.setVisibility(View.INVISIBLE);
        onDone.run();
    }
}
