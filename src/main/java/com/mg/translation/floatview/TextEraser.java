/*
 * Erases the source text from a copy of a screenshot and draws translations back onto it.
 * eraseTextRegions sorts each OCR result into one of four paths. A flat background colour found by
 * detectTextBackground comes first. Without one, the result goes to the inpainting model when it
 * is ready, otherwise to a fill patch, otherwise to a plain rectangle fill. detectTextBackground
 * samples a ring with medianColor, grows the box with scanEdge, then confirms it with
 * tryExpandedRegion or fallbackBackground. The identity-keyed positions map records the area
 * erased for each result, and renderTranslations later passes it to the bubble layout.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

import unnamed.BitmapCropper;
import unnamed.BubbleRenderer;
import unnamed.BubbleTextHelper;
import unnamed.ImageUtils;
import unnamed.InpaintModelManager;
import unnamed.InpaintResult;
import unnamed.InpaintingProcessor;
import unnamed.RectSet;

/**
 * 文本擦除器 —— 擦除截图中的原文，并在底图上绘制译文。
 *
 * <p>所有方法均为 static，输入 Bitmap 由调用方传入。</p>
 */
public final class TextEraser {
    /** 内部类：持有 OCR 结果及其区域 */
    public static final class VoRect {
        public final com.mg.translation.ocr.vo.OcrResultVO vo;
        public final android.graphics.Rect region;

        public VoRect(com.mg.translation.ocr.vo.OcrResultVO vo, android.graphics.Rect rect) {
            this.vo = vo;
            this.region = rect;
        }
    }

    /** 渲染结果：绘制后的 Bitmap 及其气泡项 */
    public static final class RenderResult {
        public final Bitmap bitmap;
        public final java.util.ArrayList items;

        public RenderResult(Bitmap bitmap, java.util.ArrayList items) {
            this.bitmap = bitmap;
            this.items = items;
        }
    }

    /** 擦除结果：擦除后的底图及每条 OCR 结果对应的区域 */
    public static final class EraseResult {
        public final Bitmap bitmap;
        /**
         * Keyed by OcrResultVO reference, so two results that compare equal keep separate entries;
         * each value is the rectangle actually erased for that result.
         */
        public final IdentityHashMap positions;

        public EraseResult(Bitmap bitmap, IdentityHashMap positions, int colorPatchCount, int patchCount,
                int rectFillCount) {
            this.bitmap = bitmap;
            this.positions = positions;
        }
    }

    /** 检测到的纯色背景区域；clip 不为空时按椭圆裁剪填充 */
    public static final class ColorRegion {
        public final Rect bounds;
        public final int color;
        /**
         * When non-null, the fill of bounds is clipped to the oval inscribed in this rectangle, so
         * corners outside a round balloon keep their pixels.
         */
        public final android.graphics.RectF clip;

        public ColorRegion(Rect bounds, int color, android.graphics.RectF clip) {
            this.bounds = bounds;
            this.color = color;
            this.clip = clip;
        }
    }

    /** 椭圆遮罩；area 为空时不限制任何像素 */
    public static final class EllipseMask {
        public final android.graphics.RectF area;
        public final float centerX;
        public final float centerY;
        public final float radiusX;
        public final float radiusY;

        public EllipseMask(android.graphics.RectF area) {
            this.area = area;
            this.centerX = area == null ? 0f : area.centerX();
            this.centerY = area == null ? 0f : area.centerY();
            // Radii are clamped to at least 1, so containsPoint never divides by zero for a
            // zero-width or zero-height area.
            this.radiusX = area == null ? 1f : Math.max(1f, area.width() / 2f);
            this.radiusY = area == null ? 1f : Math.max(1f, area.height() / 2f);
        }

        public final boolean containsPoint(int x, int y) {
            if (area == null) return true;
            // Tests the pixel centre: for an area of 0,0,10,10 the centre is 5 and the radius 5;
            // pixel (0,0) gives dx = dy = -0.9 and a sum of 1.62, so it is outside, while pixel
            // (5,5) is inside.
            float dx = (x + 0.5f - centerX) / radiusX;
            float dy = (y + 0.5f - centerY) / radiusY;
            return dx * dx + dy * dy <= 1f;
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // 公开 API
    // ═══════════════════════════════════════════════════════════════════

    /**
     * 擦除 OCR 文字区域：优先用纯色块填充，其次用补丁或矩形填充，修复模型就绪时交给模型处理。
     * 返回擦除后的图及各结果对应的区域；失败返回 null。
     */
    public static EraseResult eraseTextRegions(Context ctx, Bitmap originBitmap, ArrayList results,
        boolean runInpaint) {
        System.nanoTime();

        Bitmap result = null;
        IdentityHashMap positions = null;

        try {
                // The recycled check and the copy both run under the bitmap's monitor, so code
                // that recycles it while holding the same lock cannot slip in between them.
                synchronized (originBitmap) {
                    if (originBitmap.isRecycled()) return null;
                    // The copy is mutable ARGB_8888 because a Canvas draws on it below; the
                    // caller's bitmap is never written.
                    result = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                if (result == null) return null;

                int imgW = result.getWidth();
                int imgH = result.getHeight();

                // Inpainting runs only when the caller asks for it and the model is loaded;
                // otherwise results without a flat colour fall through to patch or rectangle fill.
                boolean hasInpaintModel = runInpaint
                        && InpaintModelManager.getInstance(ctx).isModelReady();
                positions = new IdentityHashMap();
                ArrayList<FullTranslationView.FillPatch> patches = new ArrayList<>();
                ArrayList<Rect> text = new ArrayList<>();
                final ArrayList<OcrResultVO> mangaResults = new ArrayList<>();
                // One-element array, so createFillPatch gets the same budget object on every call
                // and it carries across all results of this call.
                final int[] remainFillBudget = {3_000_000};

                // ── 分类：纯色块 / 补丁 / 矩形填充 / 待修复 ──
                ArrayList<ColorRegion> colorPatches = new ArrayList<>();
                for (Object item : results) {
                    OcrResultVO vo = (OcrResultVO) item;
                    ColorRegion region = detectTextBackground(result, vo);
                    vo.getRect().toShortString();
                    vo.getLines();
                    if (region != null) {
                        region.bounds.toShortString();
                    }
                    // A flat colour wins over every other path, even when the model is ready; a
                    // copy of its bounds is stored as the erased area.
                    if (region != null) {
                        colorPatches.add(region);
                        positions.put(vo, new Rect(region.bounds));
                    } else if (hasInpaintModel) {
                        mangaResults.add(vo);
                    } else {
                        FullTranslationView.FillPatch translated = FullTranslationView.createFillPatch(result, vo,
                                results, remainFillBudget, true);
                        if (translated != null) {
                            patches.add(translated);
                            positions.put(vo, translated.bounds);
                        } else {
                            Rect r = vo.getRect();
                            Rect dst = new Rect(r);
                            // The text box is clipped to the image; a box wholly outside gets no
                            // rectangle fill and no positions entry.
                            if (dst.intersect(0, 0, imgW, imgH)) {
                                text.add(dst);
                                positions.put(vo, dst);
                            }
                        }
                    }
                }

                // ── 纯色块 Canvas 绘制 ──
                Canvas canvas = new Canvas(result);
                Paint fillPaint = new Paint();
                // Colour fills are drawn before fill patches, so a patch bitmap covers any
                // overlapping colour fill; save/restore stops one oval clip from carrying over to
                // the next patch.
                for (ColorRegion patch : colorPatches) {
                    fillPaint.setColor(patch.color);
                    canvas.save();
                    if (patch.clip != null) {
                        android.graphics.Path clipPath = new android.graphics.Path();
                        clipPath.addOval(patch.clip, android.graphics.Path.Direction.CW);
                        canvas.clipPath(clipPath);
                    }
                    canvas.drawRect(patch.bounds, fillPaint);
                    canvas.restore();
                }

            for (FullTranslationView.FillPatch tp : patches) {
                canvas.drawBitmap(tp.bitmap, tp.bounds.left, tp.bounds.top, null);
                // Each patch bitmap is recycled as soon as it is drawn, so the FillPatch objects
                // must not be read after this loop.
                tp.bitmap.recycle();
            }

            if (!text.isEmpty()) {
                Bitmap repaired = BitmapCropper.fillRegions(result, text);
                // fillRegions hands back a separate bitmap; it replaces result only when
                // shouldReplace agrees, and the old copy is recycled so just one stays alive.
                if (BitmapCropper.shouldReplace(result, repaired)) {
                    result.recycle();
                    result = repaired;
                }
            }

            // ── 修复模型处理的区域 ──
            if (!mangaResults.isEmpty()) {
                // Runs last, on the bitmap already partly erased; it may recycle its input and
                // return another bitmap, hence the reassignment.
                result = inpaintBubbles(ctx, result, mangaResults, positions);
            }

            colorPatches.size();
            patches.size();
            mangaResults.size();
            text.size();
            System.nanoTime();

            return new EraseResult(result, positions,
                    colorPatches.size(), patches.size(), text.size());
        } catch (RuntimeException e) {
            // Runtime errors and out-of-memory both recycle the working copy and give null; any
            // other Throwable also recycles it but is rethrown.
            if (result != null && !result.isRecycled()) result.recycle();
            return null;
        } catch (OutOfMemoryError e) {
            if (result != null && !result.isRecycled()) result.recycle();
            return null;
        } catch (Throwable t) {
            if (result != null && !result.isRecycled()) result.recycle();
            throw t;
        }
    }

    /** 用修复模型擦除气泡内的原文；修复失败时退回按文字框填充。 */
    public static Bitmap inpaintBubbles(Context ctx, Bitmap bitmap,
            ArrayList results, IdentityHashMap positions) {
        ArrayList bubbles = new ArrayList(results.size());

        for (Object item : results) {
            OcrResultVO vo = (OcrResultVO) item;
            Rect textRect = vo.getRect();
            Rect bubbleRect;
            // With a bubble present, the erased area becomes the background region that
            // findBackgroundBounds grows around the text box, not the bubble rectangle itself.
            if (vo.getBubbleRect() != null) {
                // 有气泡框时扩展到文字周围的背景区域
                bubbleRect = ImageUtils.findBackgroundBounds(bitmap, textRect);
            } else {
                bubbleRect = textRect;
            }

            int minDim = Math.max(1, Math.min(bubbleRect.width(), bubbleRect.height()));
            // Feathering is a tenth of the shorter side but at least 10: a 300x120 area gives 12,
            // a 60x40 area gives 10.
            int feather = Math.max(0, Math.max(10, minDim / 10));

            RectSet.Builder builder = new RectSet.Builder(bubbleRect);
            builder.feather = feather;
            vo.getSourceStr();
            Rect sourceBubble = vo.getBubbleRect();
            builder.bubbleRect = sourceBubble != null ? new Rect(sourceBubble) : null;
            bubbles.add(new RectSet(builder));

            // 记录擦除区域
            positions.put(vo, new Rect(bubbleRect));
        }

        InpaintingProcessor processor = null;
        try {
            processor = new InpaintingProcessor(ctx);
            InpaintResult result = processor.process(bitmap, bubbles);

            if (result != null) {
                Bitmap inpainted = (Bitmap) result.output;
                // The output is used only if it is a different, live bitmap; the input is recycled
                // first, and an immutable output is copied to a mutable one so it can be drawn on
                // later, with the immutable one then recycled.
                if (inpainted != null && inpainted != bitmap && !inpainted.isRecycled()) {
                    bitmap.recycle();
                    Bitmap repaired = inpainted;
                    if (!repaired.isMutable()) {
                        repaired = repaired.copy(Bitmap.Config.ARGB_8888, true);
                    }
                    if (inpainted != repaired) inpainted.recycle();
                    return repaired;
                }
            }
        } catch (Throwable t) {
            // 修复失败，改用矩形填充
        } finally {
            if (processor != null) {
                try {
                    processor.release();
                } catch (Throwable ignored) {
                }
            }
        }

        // 回退：按文字框填充背景
        ArrayList rects = new ArrayList(results.size());
        for (Object item : results) {
            OcrResultVO vo = (OcrResultVO) item;
            rects.add(new Rect(vo.getRect()));
        }
        Bitmap filled = BitmapCropper.fillRegions(bitmap, rects);
        if (BitmapCropper.shouldReplace(bitmap, filled)) {
            bitmap.recycle();
            return filled;
        }
        return bitmap;
    }

    // ═══════════════════════════════════════════════════════════════════
    // 色块检测
    // ═══════════════════════════════════════════════════════════════════

    /** 计算需要重绘的脏区：原文框、补丁区域与缩放后的译文框的并集，限制在图像范围内。 */
    public static Rect computeDirtyRect(OcrResultVO vo, Rect patchDst,
            BubbleRenderer.BubbleItem item, int imgW, int imgH) {
        Rect dirty = new Rect(vo.getRect());
        if (patchDst != null) dirty.union(patchDst);
        // The translated box is grown around its centre by the scale: width 100 at scale 1.5 gives
        // cx = 25 per side, so width 150; a scale below 1 shrinks it.
        if (item != null) {
            Rect r = new Rect(item.bounds);
            float s = item.scale;
            if (s != 1f) {
                float cx = r.width() * (s - 1f) / 2f;
                float cy = r.height() * (s - 1f) / 2f;
                r.inset(-Math.round(cx), -Math.round(cy));
            }
            // 按字号外扩一圈余量
            float textSize = item.paint.getTextSize() * s;
            // Padding covers the text outline: size 20 at scale 1.5 is 30, the stroke is max(2,
            // 3.6) = 3.6, and pad = ceil(3.6) + 1 = 5.
            float strokeW = Math.max(2f, textSize * 0.12f);
            int pad = (int) Math.ceil(strokeW) + 1;
            r.inset(-pad, -pad);
            // 平移回图像范围内
            r.offset(Math.max(0, -r.left), Math.max(0, -r.top));
            r.offset(Math.min(0, imgW - r.right), Math.min(0, imgH - r.bottom));
            dirty.union(r);
        }
        if (!dirty.intersect(0, 0, imgW, imgH)) dirty.setEmpty();
        return dirty;
    }

    /** 颜色距离（三通道最大差值） */
    public static int colorDistance(int colorA, int colorB) {
        // Alpha is ignored; the distance is the largest per-channel gap, so 0xFF102030 against
        // 0xFF152A30 gives max(5, 10, 0) = 10.
        return Math.max(Math.abs(((colorA >> 16) & 0xFF) - ((colorB >> 16) & 0xFF)),
                Math.max(Math.abs(((colorA >> 8) & 0xFF) - ((colorB >> 8) & 0xFF)),
                        Math.abs((colorA & 0xFF) - (colorB & 0xFF))));
    }

    /** 在底图上绘制译文气泡；未绘制任何内容时返回 true。 */
    public static boolean renderTranslations(Context ctx, Bitmap sourceSnapshot,
            ArrayList results, String translateTo, float fontScale,
            IdentityHashMap positions) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        ArrayList<BubbleRenderer.BubbleItem> items = BubbleTextHelper.buildTextItems(ctx,
                new BubbleRenderer(dm.density), results, sourceSnapshot,
                translateTo, positions);
        // Contrast colours are chosen from the snapshot before anything is drawn on it.
        BubbleTextHelper.applyContrastColors(sourceSnapshot, items);
        // A non-positive fontScale resets every item to scale 1.
        if (fontScale != 1f) {
            for (BubbleRenderer.BubbleItem item : items) {
                item.scale = fontScale > 0f ? fontScale : 1f;
            }
        }
        Bitmap rendered = BubbleRenderer.drawItems(sourceSnapshot, items);
        // True only when drawItems hands back the very bitmap it was given.
        return rendered == sourceSnapshot;
    }

    /** 过滤掉没有区域或没有文本的结果。 */
    public static ArrayList filterValid(List results) {
        ArrayList valid = new ArrayList(results.size());
        for (OcrResultVO vo : (List<OcrResultVO>) results) {
            // Keeps a result only if it has a non-empty box and either a translation or source
            // text.
            if (vo != null && vo.getRect() != null && !vo.getRect().isEmpty()
                    && (!TextUtils.isEmpty(vo.getDestStr())
                    || !TextUtils.isEmpty(vo.getSourceStr()))) {
                valid.add(vo);
            }
        }
        return valid;
    }

    /** 检测文字框周围的纯色背景，并向四周扫描到背景边界；检测失败返回 null。 */
    public static ColorRegion detectTextBackground(Bitmap snapshot, OcrResultVO vo) {
        Rect rect = vo.getRect();
        if (rect == null) return null;

        Rect expandedTextRect = new Rect(rect);
        if (!expandedTextRect.intersect(0, 0, snapshot.getWidth(), snapshot.getHeight())
                || expandedTextRect.width() < 4 || expandedTextRect.height() < 4) {
            return null;
        }

        // The balloon acts as an elliptical mask only when it is non-empty and isMostlyInside is
        // false for the text box.
        RectF balloonRect = vo.getBalloonRect() != null && !vo.getBalloonRect().isEmpty()
                && !BubbleTextHelper.isMostlyInside(expandedTextRect, vo.getBalloonRect())
                ? new RectF(vo.getBalloonRect()) : null;
        if (balloonRect != null) {
            // 向内收缩约 10%，避开气泡轮廓线
            balloonRect.inset(balloonRect.width() * 0.100000024f / 2f,
                    balloonRect.height() * 0.100000024f / 2f);
        }
        EllipseMask mask = new EllipseMask(balloonRect);

        // The ring width is a tenth of the shorter side, clamped to 3..10, with a second try at
        // half that (at least 2): an 80x40 box tries 4 and then 2, each needing 70% agreement.
        int maxSample = Math.max(3, Math.min(10, Math.min(expandedTextRect.width(), expandedTextRect.height()) / 10));
        int secondSample = Math.max(2, maxSample / 2);
        Integer dominant = null;
        for (int sampleWidth : new int[]{maxSample, secondSample}) {
            Rect sampleRect = new Rect(expandedTextRect);
            sampleRect.inset(-sampleWidth, -sampleWidth);
            dominant = medianColor(70, snapshot, sampleRect, mask);
            if (dominant != null) break;
        }

        if (dominant == null) {
            // No ring agreed on a colour, so the box interior itself is tested.
            return fallbackBackground(snapshot, expandedTextRect, mask);
        }
        int dominantColor = dominant;
        int lineCount = vo.getLines();
        // Line height is height over line count, at least 4. A 60-high box with 3 lines gives a
        // height of 20, a gap tolerance of 16 lines, a scan reach of 60 and a sideways probe of 6.
        int estimatedLineHeight = Math.max(4, expandedTextRect.height() / Math.max(1, lineCount));
        int tolerance = Math.max(4, Math.round(estimatedLineHeight * 0.8f));
        int expandStep = estimatedLineHeight * 3;
        int outwardProbe = Math.max(2, estimatedLineHeight / 3);

        int imgW = snapshot.getWidth();
        int imgH = snapshot.getHeight();
        Rect bounds = new Rect(expandedTextRect);
        int scanLeft = Math.max(0, expandedTextRect.left - outwardProbe);
        int scanRight = Math.min(imgW, expandedTextRect.right + outwardProbe);
        // Bottom is scanned downward from the box bottom as an exclusive edge. Top is scanned
        // upward from top-1 to an exclusive end of -1 so row 0 is reachable, and the +1 turns the
        // returned row-before-text into an inclusive top.
        bounds.bottom = scanEdge(snapshot, true, scanLeft, scanRight,
                expandedTextRect.bottom, Math.min(imgH, expandedTextRect.bottom + expandStep),
                1, dominantColor, tolerance, expandedTextRect.bottom, mask);
        bounds.top = 1 + scanEdge(snapshot, true, scanLeft, scanRight,
                expandedTextRect.top - 1, Math.max(-1, expandedTextRect.top - 1 - expandStep),
                -1, dominantColor, tolerance, expandedTextRect.top - 1, mask);
        // Left and right scans cover the vertical extent just found, so text lines added above or
        // below are checked for width too.
        int scanTop = Math.max(0, bounds.top);
        int scanBottom = Math.min(imgH, bounds.bottom);
        bounds.right = scanEdge(snapshot, false, scanTop, scanBottom,
                expandedTextRect.right, Math.min(imgW, expandedTextRect.right + expandStep),
                1, dominantColor, tolerance, expandedTextRect.right, mask);
        bounds.left = 1 + scanEdge(snapshot, false, scanTop, scanBottom,
                expandedTextRect.left - 1, Math.max(-1, expandedTextRect.left - 1 - expandStep),
                -1, dominantColor, tolerance, expandedTextRect.left - 1, mask);

        // Tries the grown bounds first, then the bare text box, and finally the interior test.
        ColorRegion region = tryExpandedRegion(dominant, snapshot, bounds, mask);
        if (region == null && !bounds.equals(expandedTextRect)) {
            region = tryExpandedRegion(dominant, snapshot, expandedTextRect, mask);
        }
        return region != null ? region : fallbackBackground(snapshot, expandedTextRect, mask);
    }

    /** 在扩展后的背景区域外围采样，颜色与 targetColor 接近时返回该区域。 */
    public static ColorRegion tryExpandedRegion(int targetColor, Bitmap snapshot, Rect rect, EllipseMask mask) {
        int imgW = snapshot.getWidth();
        int imgH = snapshot.getHeight();
        Rect backgroundBounds = ImageUtils.findBackgroundBounds(snapshot, rect);
        // Margins are tried widest first: a tenth-ish of the shorter side clamped to 3..10, then
        // 2, then 1.
        int[] margins = {Math.max(3, Math.min(10, Math.min(rect.width(), rect.height()) / 12)), 2, 1};
        for (int margin : margins) {
            Rect candidate = new Rect(backgroundBounds);
            candidate.union(rect);
            candidate.inset(-margin, -margin);
            // A candidate that misses the image stops the search; smaller margins would not help.
            if (!candidate.intersect(0, 0, imgW, imgH)) {
                break;
            }
            Rect sampleRect = new Rect(candidate);
            int ring = margin >= 2 ? 2 : 1;
            sampleRect.inset(-ring, -ring);
            // The ring just outside the candidate must agree at 88% and stay within 40 of the
            // target; the returned colour is the sampled one, not the target.
            Integer sampled = medianColor(88, snapshot, sampleRect, mask);
            if (sampled != null && colorDistance(sampled, targetColor) <= 40) {
                return new ColorRegion(candidate, sampled, mask.area);
            }
        }
        return null;
    }

    /**
     * 采样矩形四条边上（遮罩内）的像素，取各通道中位数；
     * 与中位色相近的像素占比达到 minPercent% 时返回该颜色，否则返回 null。
     */
    public static Integer medianColor(int minPercent, Bitmap bitmap, Rect rect, EllipseMask mask) {
        int left = Math.max(0, rect.left);
        int top = Math.max(0, rect.top);
        int right = Math.min(bitmap.getWidth(), rect.right);
        int bottom = Math.min(bitmap.getHeight(), rect.bottom);
        int w = right - left;
        // Clamped to the image; anything narrower or shorter than 3 pixels cannot give a usable
        // ring.
        if (w < 3) return null;
        int h = bottom - top;
        if (h < 3) return null;

        // Sized for all four edges at full length; corner pixels are read by both a row and a
        // column pass, so they count twice.
        int[] border = new int[(w + h) * 2];
        int count = 0;
        int[] row = new int[w];
        for (int y : new int[]{top, bottom - 1}) {
            bitmap.getPixels(row, 0, w, left, y, w, 1);
            for (int x = 0; x < w; x++) {
                if (mask.containsPoint(left + x, y)) {
                    border[count++] = row[x];
                }
            }
        }
        int[] column = new int[h];
        for (int x : new int[]{left, right - 1}) {
            bitmap.getPixels(column, 0, 1, x, top, 1, h);
            for (int y = 0; y < h; y++) {
                if (mask.containsPoint(x, top + y)) {
                    border[count++] = column[y];
                }
            }
        }
        // Fewer than 20 masked samples are too few to trust, as happens when the ellipse excludes
        // most of the ring.
        if (count < 20) return null;

        int[] reds = new int[count];
        int[] greens = new int[count];
        int[] blues = new int[count];
        for (int n = 0; n < count; n++) {
            reds[n] = (border[n] >> 16) & 0xFF;
            greens[n] = (border[n] >> 8) & 0xFF;
            blues[n] = border[n] & 0xFF;
        }
        Arrays.sort(reds);
        Arrays.sort(greens);
        Arrays.sort(blues);
        int mid = count / 2;
        // Each channel's median is taken separately, so the result may match no single sampled
        // pixel; alpha is forced opaque.
        int median = reds[mid] << 16 | 0xFF000000 | greens[mid] << 8 | blues[mid];
        int close = 0;
        for (int n = 0; n < count; n++) {
            if (colorDistance(border[n], median) <= 14) close++;
        }
        // For 40 samples at 70%, at least 28 must lie within 14 of the median.
        if (close * 100 >= count * minPercent) {
            return median;
        }
        return null;
    }

    /** 从 start 起的 3 个像素中是否有与 dominant 差异明显的颜色。 */
    public static boolean hasContrastAhead(int start, int dominant, int[] colors) {
        // The window is clipped to the array, so a negative or near-end start looks at fewer than
        // three pixels.
        for (int j = Math.max(0, start); j < Math.min(colors.length, start + 3); j++) {
            if (colorDistance(colors[j], dominant) > 40) return true;
        }
        return false;
    }

    /**
     * 从 start 沿 step 方向逐行（horizontal 为 true）或逐列扫描，返回背景区域的边界坐标。
     * 遇到遮罩外、大面积异色或两端被轮廓线夹住时停止；连续 maxGap 行没有文字像素时也停止。
     */
    public static int scanEdge(Bitmap bitmap, boolean horizontal, int from, int to, int start, int end, int step,
            int dominant, int maxGap, int edge, EllipseMask mask) {
        int span = to - from;
        // An empty cross span leaves the edge unchanged.
        if (span <= 0) return edge;
        int[] line = new int[span];
        int gap = 0;
        for (int pos = start; pos != end; pos += step) {
            if (horizontal) {
                bitmap.getPixels(line, 0, span, from, pos, span, 1);
            } else {
                bitmap.getPixels(line, 0, 1, pos, from, 1, span);
            }
            int first = -1;
            int last = -1;
            int inside = 0;
            int contrast = 0;
            for (int n = 0; n < span; n++) {
                if (mask.containsPoint(horizontal ? from + n : pos, horizontal ? pos : from + n)) {
                    inside++;
                    if (first < 0) first = n;
                    if (colorDistance(line[n], dominant) > 40) contrast++;
                    last = n;
                }
            }
            // Fewer than 3 pixels inside the mask means the scan has left the balloon.
            if (inside < 3) break;
            // Called at the first and the last-2 inside index, so both ends of the line must show
            // contrast for the line to count as hitting an outline.
            boolean walled = hasContrastAhead(first, dominant, line)
                    && hasContrastAhead(last - 2, dominant, line);
            // Stops at a line that is more than 60% off-colour: with 50 inside pixels, 31
            // contrasting ones end the scan.
            if (contrast * 10 > inside * 6 || walled) break;
            // A line with at least two contrasting pixels still holds text, so the edge moves past
            // it. The edge is pos + 1 (exclusive) when scanning forward and pos - 1 (exclusive)
            // when scanning backward.
            if (contrast >= 2) {
                edge = step > 0 ? pos + 1 : pos - 1;
                gap = 0;
            } else if (++gap > maxGap) {
                return edge;
            }
        }
        return edge;
    }

    /** 无气泡框时，检查文字框内部是否以单一背景色为主（整体 ≥55%，边缘 ≥75%）。 */
    public static ColorRegion fallbackBackground(Bitmap bitmap, Rect rect, EllipseMask mask) {
        // Used only without a balloon mask.
        if (mask.area != null) return null;
        int width = rect.width();
        int height = rect.height();
        // Caps the box at 600,000 pixels, which bounds the four per-pixel int arrays allocated
        // below.
        if ((long) width * height > 600_000L) return null;

        int count = width * height;
        int[] pixels = new int[count];
        bitmap.getPixels(pixels, 0, width, rect.left, rect.top, width, height);
        int[] reds = new int[count];
        int[] greens = new int[count];
        int[] blues = new int[count];
        for (int n = 0; n < count; n++) {
            reds[n] = (pixels[n] >> 16) & 0xFF;
            greens[n] = (pixels[n] >> 8) & 0xFF;
            blues[n] = pixels[n] & 0xFF;
        }
        Arrays.sort(reds);
        Arrays.sort(greens);
        Arrays.sort(blues);
        int mid = count / 2;
        int median = reds[mid] << 16 | 0xFF000000 | greens[mid] << 8 | blues[mid];
        int close = 0;
        for (int n = 0; n < count; n++) {
            if (colorDistance(pixels[n], median) <= 14) close++;
        }
        // At least 55% of all pixels must be within 14 of the median.
        if (close * 100 < count * 55) return null;

        int borderTotal = 0;
        int borderClose = 0;
        // Corner pixels are counted by both loops: a 100x20 box has a borderTotal of 240 and needs
        // 180 close.
        for (int x = 0; x < width; x++) {
            borderTotal += 2;
            if (colorDistance(pixels[x], median) <= 14) borderClose++;
            if (colorDistance(pixels[(height - 1) * width + x], median) <= 14) borderClose++;
        }
        for (int y = 0; y < height; y++) {
            borderTotal += 2;
            int rowStart = y * width;
            if (colorDistance(pixels[rowStart], median) <= 14) borderClose++;
            if (colorDistance(pixels[rowStart + width - 1], median) <= 14) borderClose++;
        }
        if (borderClose * 100 >= borderTotal * 75) {
            return new ColorRegion(new Rect(rect), median, null);
        }
        return null;
    }
}
