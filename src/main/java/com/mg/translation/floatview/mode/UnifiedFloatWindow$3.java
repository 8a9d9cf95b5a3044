/*
 * Ends an alpha fade started by fadeIn. It clears the window's fading flag and animator reference
 * and makes sure the target alpha is applied; a normal end also restarts the auto-hide countdown.
 */
package com.mg.translation.floatview.mode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.WindowManager;

class UnifiedFloatWindow$3 extends AnimatorListenerAdapter {

    public final float finalAlpha;
    public final UnifiedFloatWindow window;

    public UnifiedFloatWindow$3(UnifiedFloatWindow window, float targetAlpha) {
        super();

        finalAlpha = targetAlpha;
        this.window = window;
    }


    @Override
    public final void onAnimationEnd(Animator animation) {
        window.isFading = false;
        window.alphaAnimator = null;
        WindowManager.LayoutParams layoutParams = window.layoutParams;
        // If the window is still almost invisible (alpha under 0.1) when the fade ends, the target
        // is forced. A cancel applies the target directly, and the end callback that follows then
        // reschedules hiding.
        if (layoutParams != null && layoutParams.alpha < 0.1f) {
            window.applyAlpha(finalAlpha);
        }
        window.scheduleAutoHide();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        window.isFading = false;
        window.alphaAnimator = null;
        window.applyAlpha(finalAlpha);
    }
}
