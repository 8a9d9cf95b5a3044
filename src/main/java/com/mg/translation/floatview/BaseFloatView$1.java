package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BaseFloatView$1 extends AnimatorListenerAdapter {

    public final View firstView;
    public final View secondView;
    public final Runnable onDone;
    public final BaseFloatView owner;

    public BaseFloatView$1(BaseFloatView owner, View firstView, View secondView, Runnable onDone) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.onDone = onDone;
        this.owner = owner;
    }

    /**
     * Also runs after a cancel, so the guard is always cleared. It is cleared before onDone so
     * onDone can start another animation without being ignored.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        // 结束后重置动画标记并隐藏两个视图
        owner.animating = false;

        // Alpha is forced to 0 as well as INVISIBLE; showing the views again needs both restored.
        if (firstView != null) {
            firstView.setAlpha(0f);
            firstView.setVisibility(View.INVISIBLE);
        }

        if (secondView != null) {
            secondView.setAlpha(0f);
            secondView.setVisibility(View.INVISIBLE);
        }

        // onDone must not be null.
        onDone.run();
    }
}
