package com.mg.translation.floatview;

import android.graphics.Bitmap;
import android.view.View;

import com.mg.translation.databinding.TranslationResultCaptureBinding;

import java.util.List;

class TranslationView$3 implements ComicResultView.ComicResultListener {
    public final List ocrResults;
    public final Bitmap bitmap;
    public final String str;
    public final TranslationView view;


    public TranslationView$3(final TranslationView view, final List ocrResults, final Bitmap bitmap, final String str) {
        super();
        this.ocrResults =ocrResults;
        this.bitmap = bitmap;
        this.str =str;
        this.view = view;
    }


    @Override
    public final void onError() {
        final TranslationResultCaptureBinding b = view.binding;
        ComicResultView comicResultView =view.comicResultView;
        if (comicResultView != null) {
            b.rootLayout.removeView(comicResultView);
            view.comicResultView.release();
            view.comicResultView = null;
        }
        // The full view was hidden when comic mode started, so it must be shown again before
        // rendering into it.
        b.overlay.setVisibility(View.VISIBLE);
        view.showFullTranslation(ocrResults, bitmap, str);
    }
}
