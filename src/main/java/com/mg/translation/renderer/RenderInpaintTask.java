/*
 * Computes text layouts for the renderer's OCR results, erases the text areas from the source
 * bitmap with OpenCV inpainting, then renders and posts the result to the callback through the
 * renderer's main handler. The new layouts and the inpainted base bitmap are swapped into the
 * renderer together under renderer.lock. The destroyed flag is checked before the work and again
 * under the lock, so a destroyed renderer is not given a new bitmap. On an exception the base
 * falls back to a plain copy of the source and onError is posted.
 */
package com.mg.translation.renderer;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.translation.inpaint.OpenCVInpaintUtils;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;


/** 异步 inpaint + 渲染任务 */
public final class RenderInpaintTask implements Runnable {
    public final TranslationImageRenderer renderer;
    public final Bitmap sourceBitmap;
    public final EditorSettings settings;
    public final TranslationImageRenderer.InpaintCallback callback;

    public RenderInpaintTask(TranslationImageRenderer renderer,
                      Bitmap sourceBitmap,
                      EditorSettings settings,
                      TranslationImageRenderer.InpaintCallback callback) {
        this.renderer = renderer;
        this.sourceBitmap = sourceBitmap;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // This early return posts no callback, so the caller gets neither onInpainted nor
            // onError.
            if (renderer.destroyed.get() || sourceBitmap == null || sourceBitmap.isRecycled()) return;

            int imgW = sourceBitmap.getWidth();
            int imgH = sourceBitmap.getHeight();

            // 预计算排版
            IdentityHashMap<OcrResultVO, TranslationImageRenderer.PrecomputedLayout> newLayouts = new IdentityHashMap<>();
            // Layouts go into a fresh identity map keyed by OCR object reference and reach the
            // renderer only after inpainting finishes.
            renderer.computeLayouts(renderer.ocrResults, imgW, imgH, settings, newLayouts);

            // 收集 inpaint 区域
            ArrayList<Rect> inpaintRegions = new ArrayList<>();
            for (OcrResultVO ocr : renderer.ocrResults) {
                Rect r;
                TranslationImageRenderer.PrecomputedLayout layout = newLayouts.get(ocr);
                // Uses the layout's adjusted rect first, then the OCR expanded rect, then its
                // plain rect; an item with none is skipped.
                if (layout != null && layout.adjustedRect != null) {
                    r = new Rect(layout.adjustedRect);
                } else {
                    r = ocr.getExpandedRect();
                    if (r == null) r = ocr.getRect();
                }
                if (r == null) continue;
                Rect clipped = TranslationImageRenderer.clipRect(r, imgW, imgH);
                // Regions 5 px or less on a side after clipping are dropped, e.g. a 5x40 box is
                // not inpainted.
                if (clipped.width() > 5 && clipped.height() > 5) {
                    inpaintRegions.add(clipped);
                }
            }

            inpaintRegions.size();


            Bitmap inpaintedBitmap = null;
            if (!inpaintRegions.isEmpty()) {
                inpaintedBitmap = OpenCVInpaintUtils.inpaintRegions(sourceBitmap, inpaintRegions);
            }
            // With no regions or a null inpaint result, a mutable ARGB_8888 copy is used, so the
            // base is a separate bitmap from the source.
            if (inpaintedBitmap == null) {
                inpaintedBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }

            synchronized (renderer.lock) {
                if (renderer.destroyed.get()) {
                    // The bitmap this task made is recycled because the destroyed renderer will
                    // not hold it.
                    if (inpaintedBitmap != null && inpaintedBitmap != sourceBitmap && !inpaintedBitmap.isRecycled()) {
                        inpaintedBitmap.recycle();
                    }
                    return;
                }
                renderer.layouts = newLayouts;
                renderer.baseBitmap = inpaintedBitmap;
            }

            // Rendering runs outside the lock, after the new base and layouts are in place.
            Bitmap rendered = renderer.renderBitmap(settings);
            renderer.mainHandler.post(() -> this.callback.onInpainted(rendered));

        } catch (Exception e) {
            Throwable t = e;
            t.getMessage();
            try {
                // The fallback is a fresh copy, so the renderer's base is a separate bitmap here
                // too; if the copy fails, the inner catch drops it and onError still posts.
                Bitmap fallback = sourceBitmap != null ? sourceBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
                synchronized (renderer.lock) {
                    if (!renderer.destroyed.get()) {
                        renderer.baseBitmap = fallback;
                    } else if (fallback != null && !fallback.isRecycled()) {
                        fallback.recycle();
                    }
                }
            } catch (Exception ignored) {}
            renderer.mainHandler.post(() -> this.callback.onError(t.getMessage()));
        }
    }

}
