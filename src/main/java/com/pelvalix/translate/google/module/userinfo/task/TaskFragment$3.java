package com.pelvalix.translate.google.module.userinfo.task;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

class TaskFragment$3 extends ViewOutlineProvider {
    public final TaskFragment fragment;

    public TaskFragment$3(final TaskFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Skips the outline once the fragment is detached.
        if (!fragment.isAdded()) return;
        // The radius is a fixed 20 pixels, not scaled by density.
        int cornerRadiusPx = (int) 20.0f;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadiusPx);
    }
}
