/*
 * Erases text regions from a bitmap. process filters the incoming list down to RectSet groups and
 * clips each one to the image with ClipRectUtil. It tries an OnnxInpainter when
 * InpaintModelManager reports the model ready. Otherwise, or when that engine returns null or
 * throws, it falls back to RegionFiller(8). The engine is built lazily under a lock on this, and
 * release clears it under the same lock.
 */
package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 擦除文字区域：优先用 AOT ONNX 模型修复，模型不可用或失败时回退到 {@link RegionFiller}。
 */
public final class InpaintingProcessor implements BitmapProcessor {

    public final Context context;
    /**
     * volatile, so the unlocked first read in process sees an engine fully built by another
     * thread.
     */
    public volatile OnnxInpainter inpainter;

    public InpaintingProcessor(Context context) {
        // Keeps the application context rather than the caller's context, so the processor holds
        // no reference to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final InpaintResult process(Bitmap bitmap, ArrayList list) {
        if (list.isEmpty()) {
            return new InpaintResult(bitmap, 0L, "noop");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        ArrayList<RectSet> rectList = new ArrayList<>(list.size());
        // Null entries are dropped; a non-null entry that is not a RectSet throws
        // ClassCastException.
        for (Object group : list) {
            if (group != null) rectList.add((RectSet) group);
        }
        if (rectList.isEmpty()) {
            return new InpaintResult(bitmap, 0L, "noop");
        }

        // 1. 主路径：AOT ONNX 神经网络修复（模型已下载才尝试）。
        if (!TextUtils.isEmpty("https://huggingface.co/example-user/aot-inpainting/resolve/main/aot.onnx")
                && InpaintModelManager.getInstance(context).isModelReady()) {
            OnnxInpainter engine = inpainter;
            if (engine == null) {
                // Checking again under the lock stops two threads from each building an
                // OnnxInpainter.
                synchronized (this) {
                    engine = inpainter;
                    if (engine == null) {
                        engine = new OnnxInpainter(context);
                        inpainter = engine;
                    }
                }
            }
            ArrayList<Rect> nnRects = toRects(rectList, width, height);
            if (!nnRects.isEmpty()) {
                try {
                    InpaintResult result = engine.inpaint(bitmap, nnRects);
                    if (result != null) {
                        nnRects.size();
                        return result;
                    }
                } catch (Throwable t) {
                    // Any Throwable from the engine, including errors, is swallowed and control
                    // falls through to the fallback.
                    t.getMessage();
                }
            }
        }

        // 2. 兜底：模型缺失 / 推理失败 / 返回 null 时改用 RegionFiller。
        final ArrayList<Rect> nnRects = toRects(rectList, width, height);
        // Rectangles are rebuilt here because the model branch may have been skipped. If none
        // survive clipping, the original bitmap is returned as "noop".
        if (nnRects.isEmpty()) {
            return new InpaintResult(bitmap, 0L, "noop");
        }
        // The filler's result is returned as is, including null.
        InpaintResult result = new RegionFiller(8).fill(bitmap, nnRects);
        if (result != null) {
            nnRects.size();
        }
        return result;
    }

    /** 把每块区域转换成图像范围内的 Rect，跳过空矩形。 */
    public static ArrayList<Rect> toRects(ArrayList<RectSet> rectList, int width, int height) {
        final ArrayList<Rect> out = new ArrayList<>(rectList.size());
        for (RectSet rs : rectList) {
            Rect r = ClipRectUtil.computeClipBounds(rs, width, height);
            // Rectangles that clip to zero area are left out, so the output can be shorter than
            // the input.
            if (!r.isEmpty()) out.add(r);
        }
        return out;
    }

    /** 释放神经网络资源。 */
    public void release() {
        // Holding the same lock as lazy creation keeps release from interleaving with
        // construction; a later process call builds a new engine.
        synchronized (this) {
            if (inpainter != null) {
                try {
                    inpainter.release();
                } catch (Throwable ignored) {
                }
                // Cleared even when release throws, so a new engine can still be built afterwards.
                inpainter = null;
            }
        }
    }
}
