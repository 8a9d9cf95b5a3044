/*
 * Wraps the caller's bubble model prompt listener so that the manager's overlay is removed before
 * the caller hears about confirm or dismiss.
 */
package com.mg.translation.floatview;

import android.content.Context;

class FloatWindowManager$4 implements BubbleModelPromptDialog.PromptListener {
    public final Context context;
    public final BubbleModelPromptDialog.PromptListener listener;
    public final FloatWindowManager manager;

    public FloatWindowManager$4(FloatWindowManager manager, Context context, BubbleModelPromptDialog.PromptListener promptListener) {
        this.context = context;
        this.listener = promptListener;
        this.manager = manager;
    }

    @Override
    public final void onConfirm() {
        // Removal happens first. If the caller's handler opens a new prompt, the field is already
        // null, so the new dialog is not removed by this call.
        manager.removeBubbleModelPromptDialog(context);
        listener.onConfirm();
    }

    @Override
    public final void onDismiss() {
        // Dismiss follows the same order. The caller's listener is called without a null check, so
        // it must be non-null.
        manager.removeBubbleModelPromptDialog(context);
        listener.onDismiss();
    }
}
