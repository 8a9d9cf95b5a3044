package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Clears the dialog's listener when the exit animation ends, so the dialog no longer holds it.
 */
class InpaintModelPromptDialog$2 extends AnimatorListenerAdapter {

    public final InpaintModelPromptDialog dialog;

    public InpaintModelPromptDialog$2(InpaintModelPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        dialog.listener = null;
    }

}
