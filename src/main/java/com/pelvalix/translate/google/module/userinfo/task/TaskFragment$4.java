package com.pelvalix.translate.google.module.userinfo.task;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.pelvalix.translate.google.R;

class TaskFragment$4 extends ViewOutlineProvider {
    public final TaskFragment fragment;

    public TaskFragment$4(final TaskFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (!fragment.isAdded()) return;
        // Taken from the dp_20 dimension, so this radius scales with density, unlike the media
        // view's.
        int cornerRadiusPx = (int) fragment.requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_20);
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadiusPx);
    }
}
