package com.mg.translation.floatview;

import android.graphics.Bitmap;

import com.mg.translation.renderer.TranslationImageRenderer;

class ComicResultView$1 implements TranslationImageRenderer.InpaintCallback {
    public final ComicResultView view;

    public ComicResultView$1(ComicResultView comicResultView) {
        this.view = comicResultView;
    }

    @Override // com.mg.translation.renderer.TranslationImageRenderer.InpaintCallback
    public final void onInpainted(Bitmap bitmap) {
        // Results are dropped after release or detach, so showBitmap never rebuilds children on a
        // released view.
        if (view.released || !view.isAttachedToWindow()) {
            return;
        }
        view.showBitmap(bitmap);
    }

    @Override // com.mg.translation.renderer.TranslationImageRenderer.InpaintCallback
    public final void onError(String str) {
        // Errors are dropped after release or detach, and also when no listener is set.
        if (view.released || !view.isAttachedToWindow() || view.listener == null) {
            return;
        }
        view.listener.onError();
    }
}
