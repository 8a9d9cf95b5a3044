/*
 * Wraps the caller's comic models bundle listener so that the manager's overlay is removed before
 * the caller is told of confirm or cancel.
 */
package com.mg.translation.floatview;

import android.content.Context;

class FloatWindowManager$6 implements ComicModelsBundleDialog.PromptListener {
    public final Context context;
    public final ComicModelsBundleDialog.PromptListener listener;
    public final FloatWindowManager manager;

    public FloatWindowManager$6(FloatWindowManager manager, Context context, ComicModelsBundleDialog.PromptListener promptListener) {
        this.context = context;
        this.listener = promptListener;
        this.manager = manager;
    }

    @Override
    public final void onConfirm() {
        // Removal first leaves comicModelsBundleDialog null before the caller runs, so a dialog
        // opened from its handler survives.
        manager.removeComicModelsBundleDialog(context);
        listener.onConfirm();
    }

    @Override
    public final void onCancel() {
        // Cancel uses the same order. The wrapped listener is called without a null check, so it
        // must be non-null.
        manager.removeComicModelsBundleDialog(context);
        listener.onCancel();
    }
}
