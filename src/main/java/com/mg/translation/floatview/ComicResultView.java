/*
 * Shows a comic page while its translation is rendered. startRender puts a centred spinner in
 * place and hands the bitmap, OCR results and current EditorSettings to a new
 * TranslationImageRenderer. That renderer's InpaintRenderCallback replaces the spinner with the
 * finished image or reports an error to the listener. release tears everything down and runs
 * automatically on detach. The released flag makes later callbacks do nothing.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.renderer.EditorSettings;
import com.mg.translation.renderer.TranslationImageRenderer;

import java.util.List;

public class ComicResultView extends FrameLayout {

    public ImageView imageView;
    public ProgressBar progressBar;
    public TranslationImageRenderer renderer;
    public ComicResultListener listener;
    /**
     * Set by release. InpaintRenderCallback checks it to ignore results for a view that has been
     * torn down.
     */
    public boolean released = false;

    public ComicResultView(@NonNull Context context) {
        super(context);
    }public ComicResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }




    /**
     * Releases the renderer, clears the image from the image view, drops the child and listener
     * references, and removes all child views.
     */
    public final void release() {
        released = true;
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        if (imageView != null) {
            imageView.setImageBitmap(null);
            imageView = null;
        }
        progressBar = null;
        listener = null;
        removeAllViews();
    }public void setListener(ComicResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Shows a spinner and renders the translated texts of ocrResults onto the bitmap in the
     * background; InpaintRenderCallback shows the result or reports the error to the listener.
     */
    public final void startRender(Bitmap bitmap, List<OcrResultVO> ocrResults, String sourceLanguage) {
        removeAllViews();
        progressBar = new ProgressBar(getContext());
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Settings are loaded anew for each render, so the latest saved render settings apply.
        EditorSettings settings = new EditorSettings();
        settings.load(getContext());
        // Any previous renderer is released before a new one replaces it.
        if (renderer != null) {
            renderer.release();
        }
        renderer = new TranslationImageRenderer();
        renderer.startRender(bitmap, ocrResults, sourceLanguage, settings, new InpaintRenderCallback(this));
    }

    public final void showBitmap(Bitmap bitmap) {
        removeAllViews();
        progressBar = null;
        // A null or recycled result leaves the view empty once the spinner is removed. FIT_XY
        // stretches the image to fill the view whatever its aspect ratio.
        if (bitmap != null && !bitmap.isRecycled()) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageBitmap(bitmap);
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            addView(imageView, layoutParams);
        }
    }

    public interface ComicResultListener {
        void onError();
    }

    static class InpaintRenderCallback implements TranslationImageRenderer.InpaintCallback {
        public final ComicResultView view;

        public InpaintRenderCallback(ComicResultView comicResultView) {
            this.view = comicResultView;
        }

        @Override // com.mg.translation.renderer.TranslationImageRenderer.InpaintCallback
        public final void onInpainted(Bitmap bitmap) {
            // Drops the result if the view was released or detached from its window while
            // rendering ran.
            if (view.released || !view.isAttachedToWindow()) {
                return;
            }
            view.showBitmap(bitmap);
        }

        @Override // com.mg.translation.renderer.TranslationImageRenderer.InpaintCallback
        public final void onError(String errorMessage) {
            // Errors are reported only while the view is live and a listener is set.
            if (view.released || !view.isAttachedToWindow() || view.listener == null) {
                return;
            }
            view.listener.onError();
        }
    }
}
