package com.pelvalix.translate.google.module.editor;

import android.graphics.Bitmap;

import com.mg.translation.renderer.TranslationImageRenderer;
import com.pelvalix.translate.google.R;

// Inpaint result: show the cleaned background or fall back to rendering
class ComicImageEditorFragment$1 implements TranslationImageRenderer.InpaintCallback {
    public final ComicImageEditorFragment comicImageEditorFragment;

    public ComicImageEditorFragment$1(ComicImageEditorFragment comicImageEditorFragment) {
        this.comicImageEditorFragment = comicImageEditorFragment;
    }

    @Override // com.mg.translation.renderer.TranslationImageRenderer.InpaintCallback
    public final void onInpainted(Bitmap bitmap) {
        // The callback can arrive after the fragment is detached; in that case the result is
        // dropped.
        if (!this.comicImageEditorFragment.isAdded()) {
            return;
        }
        this.comicImageEditorFragment.dismissLoadingDialog();
        // This enables refreshPreview. A null bitmap leaves the current preview unchanged.
        this.comicImageEditorFragment.inpaintDone = true;
        if (bitmap != null && this.comicImageEditorFragment.binding != null) {
            this.comicImageEditorFragment.binding.previewImage.setImageBitmap(bitmap);
        }
    }

    @Override // com.mg.translation.renderer.TranslationImageRenderer.InpaintCallback
    public final void onError(String str) {
        if (!this.comicImageEditorFragment.isAdded()) {
            return;
        }
        this.comicImageEditorFragment.dismissLoadingDialog();
        // It is still marked done on failure, so setting changes can render over the source image
        // instead of staying blocked.
        this.comicImageEditorFragment.inpaintDone = true;
        this.comicImageEditorFragment.showToastRes(R.string.editor_inpaint_failed);
        this.comicImageEditorFragment.refreshPreview();
    }
}
