package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * This runs when the card's exit animation ends.
 */
class ComicModelsBundleDialog$3 extends AnimatorListenerAdapter {
    public final ComicModelsBundleDialog dialog;

    public ComicModelsBundleDialog$3(ComicModelsBundleDialog comicModelsBundleDialog) {
        this.dialog = comicModelsBundleDialog;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Clearing the listener stops cancel() from calling onCancel on it after the dialog has
        // gone.
        dialog.listener = null;
    }
}
