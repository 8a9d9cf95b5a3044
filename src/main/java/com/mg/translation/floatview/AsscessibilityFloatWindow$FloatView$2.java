/*
 * View-animation listener for FloatView. Only onAnimationEnd has a body, and it starts from
 * FloatView.DEFAULT_STATE, which is 0. The start and repeat callbacks are left empty.
 */
package com.mg.translation.floatview;

import android.view.animation.Animation;

class AsscessibilityFloatWindow$FloatView$2 implements Animation.AnimationListener {

    @Override
    public final void onAnimationEnd(Animation animation) {
        int state = AsscessibilityFloatWindow.FloatView.DEFAULT_STATE;
        throw null;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
