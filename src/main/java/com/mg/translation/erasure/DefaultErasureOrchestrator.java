/*
 * Erases text regions from a bitmap by turning each EraseRegion into a pixel rectangle clipped to
 * the image. The list goes to an ONNX inpaint engine when the model manager reports the model
 * ready, and to a solid fill when inpaint is unavailable, fails or returns null. The inpaint
 * engine is built lazily once and reused. Empty input returns the source bitmap untouched.
 */
package com.mg.translation.erasure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 默认协调器：模型可用时优先 ONNX inpaint，失败或不可用时以纯色填充兜底。
 */
public final class DefaultErasureOrchestrator implements ErasureOrchestrator {

    public final Context context;
    /**
     * Created lazily in erase under the instance lock; volatile so a thread that skips the lock
     * still sees a fully built engine.
     */
    public volatile OnnxInpaintErasure inpaintEngine;

    public DefaultErasureOrchestrator(Context context) {
        this.context = context.getApplicationContext();
    }

    /** 将 EraseRegion 按 padding、扩展框与裁剪框换算为限制在图像范围内的 Rect 列表 */
    public static ArrayList toClippedRects(ArrayList regions, int w, int h) {
        // Expects non-null EraseRegion elements; erase filters out nulls before calling this.
        ArrayList out = new ArrayList(regions.size());
        for (Object o : regions) {
            EraseRegion r = (EraseRegion) o;
            Rect b = r.bounds;
            // Example: bounds (10,10,50,30) with padding 4 become (6,6,54,34). A 40×40 clip at the
            // origin is inset to (3,3,37,37), which gives (6,6,37,34).
            int pad = Math.max(0, r.padding);
            int left = b.left - pad;
            int top = b.top - pad;
            int right = b.right + pad;
            int bottom = b.bottom + pad;
            if (r.expandRect != null) {
                left = Math.min(left, r.expandRect.left);
                top = Math.min(top, r.expandRect.top);
                right = Math.max(right, r.expandRect.right);
                bottom = Math.max(bottom, r.expandRect.bottom);
            }
            if (r.clipRect != null) {
                Rect clip = r.clipRect;
                int cw = clip.right - clip.left;
                int ch = clip.bottom - clip.top;
                // 较大的裁剪框向内收缩 3px
                final Rect effectiveClip = (cw > 12 && ch > 12)
                        ? new Rect(clip.left + 3, clip.top + 3, clip.right - 3, clip.bottom - 3)
                        : new Rect(clip);
                left = Math.max(left, effectiveClip.left);
                top = Math.max(top, effectiveClip.top);
                right = Math.min(right, effectiveClip.right);
                bottom = Math.min(bottom, effectiveClip.bottom);
            }
            // Clamping to the image and then forcing right ≥ left and bottom ≥ top turns a region
            // lying wholly outside the image or clip into an empty rect, which is dropped.
            left = Math.max(0, Math.min(left, w));
            top = Math.max(0, Math.min(top, h));
            right = Math.max(0, Math.min(right, w));
            bottom = Math.max(0, Math.min(bottom, h));
            if (right < left) right = left;
            if (bottom < top) bottom = top;
            Rect rr = new Rect(left, top, right, bottom);
            if (!rr.isEmpty()) {
                out.add(rr);
            }
        }
        return out;
    }

    public final ErasureEngine.ErasureResult erase(Bitmap src, ArrayList regions) {
        // An empty list returns the source bitmap itself, not a copy, and no engine runs.
        if (regions.isEmpty()) {
            return new ErasureEngine.ErasureResult(src, 0L, "noop");
        }
        final int w = src.getWidth();
        final int h = src.getHeight();

        final ArrayList normalized = new ArrayList(regions.size());
        // Null entries are skipped, so a list holding only nulls is treated as empty.
        for (Object o : regions) {
            EraseRegion r = (EraseRegion) o;
            if (r == null) {
                continue;
            }
            normalized.add(r);
        }
        if (normalized.isEmpty()) {
            return new ErasureEngine.ErasureResult(src, 0L, "noop");
        }

        // ---- 尝试 ONNX inpaint ----
        if (!TextUtils.isEmpty("https://models.example/inpaint/lama-manga.onnx")
                && InpaintModelManager.getInstance(context).isModelReady()) {
            // Double-checked creation, so concurrent calls share a single inpaint engine.
            OnnxInpaintErasure e = inpaintEngine;
            if (e == null) {
                synchronized (this) {
                    e = inpaintEngine;
                    if (e == null) {
                        e = new OnnxInpaintErasure(context);
                        inpaintEngine = e;
                    }
                }
            }
            // 转换为 Rect 列表（ONNX inpaint 可能抛异常，独立 try）
            ArrayList rects = toClippedRects(normalized, w, h);
            // If clipping leaves nothing, the inpaint engine is not called and control falls
            // through to the fill path, which then returns the source as noop.
            if (!rects.isEmpty()) {
                try {
                    // A null result or any Throwable from the inpaint engine falls through to the
                    // solid fill, so inpaint failures do not reach the caller.
                    ErasureEngine.ErasureResult or = e.erase(src, rects);
                    if (or != null) {
                        rects.size();
                        return or;
                    }
                } catch (Throwable ex) {
                    ex.getMessage();
                }
            }
        }

        // The rects are recomputed from the same inputs, so this is the same list the inpaint path
        // used.
        ArrayList rects = toClippedRects(normalized, w, h);

        if (rects.isEmpty()) {
            return new ErasureEngine.ErasureResult(src, 0L, "noop");
        }
        // The solid-fill result is returned as is, including null.
        ErasureEngine.ErasureResult result = new SolidFillErasure(8).erase(src, rects);
        if (result != null) {
            rects.size();
        }
        return result;
    }
}
