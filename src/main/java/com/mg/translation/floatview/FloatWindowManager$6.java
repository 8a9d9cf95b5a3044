package com.mg.translation.floatview;

import android.content.Context;

class FloatWindowManager$6 implements ComicModelsBundleDialog.PromptListener {
    public final Context val$context;
    public final ComicModelsBundleDialog.PromptListener val$listener;
    public final FloatWindowManager manager;

    public FloatWindowManager$6(FloatWindowManager manager, Context context, ComicModelsBundleDialog.PromptListener promptListener) {
        this.val$context = context;
        this.val$listener = promptListener;
        this.manager = manager;
    }

    /**
     * Removes the dialog before forwarding, so the caller's listener sees it gone. The wrapped
     * listener must not be null.
     */
    @Override
    public final void onConfirm() {
        manager.removeComicModelsBundleDialog(val$context);
        val$listener.onConfirm();
    }

    @Override
    public final void onCancel() {
        manager.removeComicModelsBundleDialog(val$context);
        val$listener.onCancel();
    }
}
