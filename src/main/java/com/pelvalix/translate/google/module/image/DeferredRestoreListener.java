/*
 * Relays out an ImageFragment's translation overlay after the next layout pass of the view it is
 * attached to. The listener runs once, and only acts if the request it was created for is still
 * current.
 */
package com.pelvalix.translate.google.module.image;

import android.view.View;

/**
 * One-shot layout listener that re-lays out the translation overlay
 * if the request is still current.
 */
public final class DeferredRestoreListener implements View.OnLayoutChangeListener {
    public final long photoStartMs;
    public final ImageFragment fragment;

    public DeferredRestoreListener(ImageFragment fragment, long photoStartMs) {
        this.photoStartMs = photoStartMs;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first makes this fire on one layout change only, even if the overlay
        // relayout triggers another pass.
        v.removeOnLayoutChangeListener(this);
        ImageFragment f = fragment;
        long capturedPhotoStart = photoStartMs;
        // The photo start time captured at construction is the request identity; a newer photo
        // makes this check fail and the stale relayout is skipped.
        if (f.isRequestCurrent(capturedPhotoStart)) {
            if (f.results != null) {
                f.relayoutTranslation(capturedPhotoStart);
            }
        }
    }
}
