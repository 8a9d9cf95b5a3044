package com.pelvalix.translate.google.module.editor;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.ad.AdResultListener;

// Rewarded ad result: run the pending action only after a completed ad
class ComicImageEditorFragment$4 implements AdResultListener {
    public final Runnable successAction;
    public final ComicImageEditorFragment comicImageEditorFragment;

    public ComicImageEditorFragment$4(ComicImageEditorFragment comicImageEditorFragment, Runnable runnable) {
        this.successAction = runnable;
        this.comicImageEditorFragment = comicImageEditorFragment;
    }

    @Override // com.pelvalix.translate.google.ad.AdResultListener
    public final void onAdResult(boolean z) {
        if (!this.comicImageEditorFragment.isAdded()) {
            return;
        }
        // The action runs only when the ad reports completion; otherwise the user just sees a
        // toast.
        if (z) {
            this.successAction.run();
        } else {
            this.comicImageEditorFragment.showToastRes(R.string.ad_not_completed);
        }
    }

    @Override // com.pelvalix.translate.google.ad.AdResultListener
    public final void onAdSkipped() {
        // A skipped or unavailable ad never runs the action.
        if (this.comicImageEditorFragment.isAdded()) {
            this.comicImageEditorFragment.showToastRes(R.string.ad_load_failed);
        }
    }
}
