package com.mg.translation.floatview;

import android.content.Context;

class FloatWindowManager$5 implements InpaintModelPromptDialog.PromptListener {
    public final Context val$context;
    public final InpaintModelPromptDialog.PromptListener val$listener;
    public final FloatWindowManager manager;

    public FloatWindowManager$5(FloatWindowManager manager, Context context, InpaintModelPromptDialog.PromptListener promptListener) {
        this.val$context = context;
        this.val$listener = promptListener;
        this.manager = manager;
    }

    /**
     * Removes the prompt before forwarding, so the caller's listener sees it gone. The wrapped
     * listener must not be null.
     */
    @Override
    public final void onConfirm() {
        manager.removeInpaintModelPromptDialog(val$context);
        val$listener.onConfirm();
    }

    @Override
    public final void onDismiss() {
        manager.removeInpaintModelPromptDialog(val$context);
        val$listener.onDismiss();
    }
}
