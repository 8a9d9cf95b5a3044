/*
 * Wraps the caller's inpaint model prompt listener so that the manager's overlay is removed before
 * the caller is told of confirm or dismiss.
 */
package com.mg.translation.floatview;

import android.content.Context;

class FloatWindowManager$5 implements InpaintModelPromptDialog.PromptListener {
    public final Context context;
    public final InpaintModelPromptDialog.PromptListener listener;
    public final FloatWindowManager manager;

    public FloatWindowManager$5(FloatWindowManager manager, Context context, InpaintModelPromptDialog.PromptListener promptListener) {
        this.context = context;
        this.listener = promptListener;
        this.manager = manager;
    }

    @Override
    public final void onConfirm() {
        // Removal first leaves inpaintModelPromptDialog null before the caller runs, so a prompt
        // opened from its handler survives.
        manager.removeInpaintModelPromptDialog(context);
        listener.onConfirm();
    }

    @Override
    public final void onDismiss() {
        // Dismiss uses the same order. The wrapped listener is called without a null check, so it
        // must be non-null.
        manager.removeInpaintModelPromptDialog(context);
        listener.onDismiss();
    }
}
