/*
 * Turns OCR results that carry translated text into a bitmap with that text drawn over the image.
 * startRender queues two tasks on a single-thread executor: one stores the source bitmap, a copied
 * OCR list and the text direction, and the other is a RenderInpaintTask. render snapshots
 * baseBitmap and ocrResults under the lock and runs computeLayouts, which picks each block's
 * rectangle, widened or heightened into free space, and its font size. renderBitmap then has
 * drawText paint every block onto a fresh copy of baseBitmap, and that copy replaces resultBitmap.
 * release sets destroyed, recycles the bitmaps under the same lock and shuts the executor down;
 * startRender, render and renderBitmap return early once destroyed is set.
 */
package com.mg.translation.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.mg.translation.inpaint.TextReplacementUtils;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.OcrResultTopAndLeftComparator;
import com.mg.translation.utils.OcrResultTopAndRightComparator;
import com.mg.translation.utils.RectExpansionEngine;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * 翻译图片渲染器
 */
public class TranslationImageRenderer {
    /** 将矩形裁剪到图片范围内 */
    public static Rect clipRect(Rect rect, int imageWidth, int imageHeight) {
        // Each edge is clamped on its own, so a rect lying outside the image can come back empty
        // or inverted (left 120, right 150 on an image 100 wide gives left 120, right 100);
        // drawText then drops it through its minimum-size check.
        return new Rect(
                Math.max(0, rect.left),
                Math.max(0, rect.top),
                Math.min(imageWidth, rect.right),
                Math.min(imageHeight, rect.bottom));
    }

    /** 按左右可用距离横向拓宽矩形，优先左右平分 */
    public static void expandHorizontally(Rect rect, int delta, int safeLeft, int safeRight) {
        // A zero or negative delta leaves the rect unchanged.
        if (delta <= 0) {
            return;
        }
        // The delta is split by integer division. Example: delta 10, safeLeft 2, safeRight 20
        // gives a desired 5 and 5, then left 2 and right 5; the left shortfall moves right to
        // min(8, 20) = 8, so the rect still widens by 10.
        int desiredLeft = delta / 2;
        int desiredRight = delta / 2;
        int left = Math.min(desiredLeft, safeLeft);
        int right = Math.min(desiredRight, safeRight);
        // Only one side is rebalanced. When both sides are short, each takes what its safe
        // distance allows and the rect grows by less than delta.
        if (left < desiredLeft) {
            right = Math.min(delta - left, safeRight);
        } else if (right < desiredRight) {
            left = Math.min(delta - right, safeLeft);
        }
        rect.left -= left;
        rect.right += right;
    }

    // 原始Bitmap（用于重新渲染）
    public Bitmap baseBitmap;
    // 结果Bitmap（最终渲染结果）
    public Bitmap resultBitmap;
    // OCR 结果（原始顺序）
    public List<OcrResultVO> ocrResults;
    // 预计算的每个文本块的排版结果：原始矩形、调整后矩形与字号
    public IdentityHashMap<OcrResultVO, PrecomputedLayout> layouts;
    // 取样原图（用于背景采样）
    public Bitmap sourceBitmap;

    /**
     * Set from the source language in startRender. It picks the sort order in computeLayouts, the
     * side expandWidth grows first, the alignment and direction in createLayout, and the extra
     * height in measureLayoutHeight.
     */
    public boolean rightToLeft;
    /**
     * Read only by computeLayouts to decide whether an overflowing vertical block is widened
     * instead of shrunk.
     */
    public String sourceLanguage;

    /**
     * Because there is one thread, queued tasks run strictly in submission order. startRender
     * depends on this. release stops the executor with shutdownNow.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 同步锁，防止 release() 与异步任务竞争
    public final Object lock = new Object();
    /**
     * Flipped from false to true once, by release. It is checked both outside and inside the lock,
     * so a render that started before release does not publish its result afterwards.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    /** 返回结果图的副本 */
    public final Bitmap copyResultBitmap() {
        Bitmap current;
        // The copy is made while holding the lock, so the result cannot be recycled during it. The
        // method returns null when there is no usable result or memory runs out.
        synchronized (lock) {
            if (resultBitmap == null || resultBitmap.isRecycled()) {
                return null;
            }
            current = resultBitmap;
            try {
                // The copy is a separate, immutable ARGB_8888 bitmap, so the caller keeps it even
                // after renderBitmap or release recycles resultBitmap.
                return current.copy(Bitmap.Config.ARGB_8888, false);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
    }

    public final void startRender(Bitmap originalBitmap, List<OcrResultVO> ocrResult, String sourceLanguage, EditorSettings settings, InpaintCallback callback) {
        // After release nothing is queued, because the executor would refuse new work.
        boolean currentDestroyed = destroyed.get();
        if (currentDestroyed) {
            return;
        }

        // 复制OCR结果（在渲染任务执行期间使用）
        List<OcrResultVO> copiedResults = OcrResultVO.copyList(ocrResult);
        // The direction is resolved on the caller's thread, and only the boolean is handed to the
        // task.
        boolean rtl = TranslateUtils.isRtlLanguage(sourceLanguage);
        // Fields are set on the executor thread, so a running render keeps its own inputs.
        executor.execute(() -> {
            synchronized (lock) {
                this.sourceBitmap = originalBitmap;
                this.ocrResults = copiedResults;
                this.sourceLanguage = sourceLanguage;
                this.rightToLeft = rtl;
            }
        });
        // This task runs only after the field-setting task above, because the executor has a
        // single thread. It therefore sees sourceBitmap, ocrResults and rightToLeft from this
        // call.
        RenderInpaintTask renderInpaintTask = new RenderInpaintTask(this, originalBitmap, settings, callback);
        // 在后台线程执行修复操作
        executor.execute(renderInpaintTask);
    }

    /** 在当前矩形基础上横向拓宽：LTR 先向右再向左，RTL 先向左再向右 */
    public final void expandWidth(Rect rect, int left, int width, int extra, int safeRight, int safeLeft) {
        if (extra <= 0) {
            return;
        }
        if (!rightToLeft) {
            int extRight = Math.min(extra, safeRight);
            rect.right = width + left + extRight;
            int remaining = extra - extRight;
            if (remaining > 0) {
                rect.left = left - Math.min(remaining, safeLeft);
            }
        } else {
            int extLeft = Math.min(extra, safeLeft);
            rect.left = left - extLeft;
            int remaining = extra - extLeft;
            if (remaining > 0) {
                rect.right = Math.min(remaining, safeRight) + (left + width);
            }
        }
    }

    /**
     * 预计算排版与目标Rect：
     * - 按阅读方向排序后逐块计算
     * - 文字超出时：纵排且语言不是中日韩时按宽度拓宽（必要时再纵向拓宽）；
     *   否则从起始字号逐级减小，寻找拓宽后可容纳文字的字号（最小 8）
     * - 结果写入 out；拓宽后的矩形写回原始结果副本的 expandedRect
     */
    public final void computeLayouts(List<OcrResultVO> src,
                                     int width, int height,
                                     EditorSettings settings,
                                     IdentityHashMap<OcrResultVO, PrecomputedLayout> out) {
        // A null or empty list leaves out untouched, so render sees an empty map.
        if (src == null || src.isEmpty()) {
            return;
        }

        // 复制一份按序处理
        List<OcrResultVO> vos = new ArrayList<>(src);
        // 保存原始的OCR结果副本（用于扩展检测）
        List<OcrResultVO> originalVos = OcrResultVO.copyList(src);
        // Pairs each input object with the copy at the same index by identity, so two blocks that
        // compare equal still map to their own copies. The copies serve as obstacles for the
        // expansion engine and receive expandedRect at the end.
        IdentityHashMap<OcrResultVO, OcrResultVO> scaledToOriginal = new IdentityHashMap<>();
        for (int i = 0; i < src.size(); i++) {
            OcrResultVO o = src.get(i);
            OcrResultVO orig = (i < originalVos.size()) ? originalVos.get(i) : null;
            if (o != null && orig != null) {
                scaledToOriginal.put(o, orig);
            }
        }
        // RTL 从右上开始排序，否则从左上开始排序
        if (rightToLeft) {
            vos.sort(new OcrResultTopAndRightComparator());
        } else {
            vos.sort(new OcrResultTopAndLeftComparator());
        }

        // 创建扩展引擎，用于计算各方向的可用空间
        RectExpansionEngine expansionEngine = new RectExpansionEngine(width, height);

        for (OcrResultVO vo : vos) {
            if (vo == null) {
                continue;
            }

            // Null entries and entries without a copy get no layout, and drawText falls back to
            // the block's own rect for them.
            OcrResultVO originalVO = scaledToOriginal.get(vo);
            if (originalVO == null) {
                continue;
            }

            String text = vo.getDestStr();
            Rect baseRect = vo.getRect();
            if (TextUtils.isEmpty(text) || baseRect == null) {
                continue;
            }

            // 将原始矩形限制在图片范围内
            Rect origRectInt = new Rect(
                    Math.max(0, Math.min(baseRect.left, width - 1)),
                    Math.max(0, Math.min(baseRect.top, height - 1)),
                    Math.max(1, Math.min(baseRect.right, width)),
                    Math.max(1, Math.min(baseRect.bottom, height))
            );
            // The rect was clamped so that left and top fall in 0..size-1 and right and bottom in
            // 1..size. Blocks 10 px or less in either direction get no layout entry.
            if (origRectInt.width() <= 10 || origRectInt.height() <= 10) {
                continue;
            }

            PrecomputedLayout layout = new PrecomputedLayout();
            layout.originalRect = new Rect(origRectInt);
            layout.adjustedRect = new Rect(origRectInt);

            // Lines are clamped to at least 1, because they divide the size estimate below.
            int baseLines = Math.max(1, vo.getLines());
            int baseOcrFlag = vo.getOcrFlag();

            float capPerLine;

            // Net effect: a multi-line block with ocrFlag 0 or 9 uses 0.7 of its line height, and
            // every other block uses 0.8.
            if (baseLines > 1) {
                if (baseOcrFlag == 0 || baseOcrFlag == 9) {
                    // ocrFlag 为 0 或 9 时使用较小的高度系数
                    capPerLine = (baseLines > 1) ? 0.7f : 0.75f;
                } else if (baseLines <= 1) {
                    capPerLine = 0.9f;
                } else {
                    // multi-line 文本
                    capPerLine = 0.8f;
                }
            } else {
                capPerLine = 0.8f;
            }

            // For vertical blocks the lines run side by side, so the width is what gets divided
            // among them.
            int areaPerLine = vo.isVerticalState()
                    ? origRectInt.width()
                    : origRectInt.height();
            // Example: a horizontal block 60 px tall with 2 lines and ocrFlag 0 gives 60 × 0.7 / 2
            // = 21. Results are clamped to 8..200.
            float initialSize = Math.max(
                    8f,
                    Math.min(areaPerLine * capPerLine / baseLines, 200f)
            );

            // 根据设置决定起始字号
            float startSize;
            // In auto mode minTextSizePx only raises the starting size. In manual mode the
            // computed estimate is ignored, and the user size is floored at 8.
            if (settings.autoTextSize) {
                // 自动调节：从预计算结果开始
                startSize = Math.max(initialSize, settings.minTextSizePx);
            } else {
                // 手动调节：使用用户设置的字号
                startSize = Math.max(8f, settings.defaultTextSizePx);
            }

            layout.textSize = startSize;

            TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            tp.setTypeface(settings.typeface);

            tp.setTextSize(startSize);

            // The pad is 8 px each side. If the rect is 16 px wide or less, wrapping uses the full
            // width instead of going to zero or below.
            int pad = 8;
            int wrapMaxWidth = layout.adjustedRect.width() - pad * 2;
            if (wrapMaxWidth <= 0) {
                wrapMaxWidth = layout.adjustedRect.width();
            }

            StaticLayout l1 = createLayout(text, text.length(), tp, wrapMaxWidth, rightToLeft);
            // A block whose text already fits keeps its clamped rect and starting size. The
            // expansion and shrinking below run only on overflow.
            if (measureLayoutHeight(l1, tp) > layout.adjustedRect.height()) {
                // Vertical blocks widen only when the source language is not one of the listed
                // Chinese, Japanese or Korean codes; a null language also counts as widenable. All
                // other overflowing blocks go to the shrinking search.
                boolean expandByWidth = vo.isVerticalState()
                        && (sourceLanguage == null
                        || !sourceLanguage.equals("zh")
                        && !sourceLanguage.equals("zh-CHS")
                        && !sourceLanguage.equals("zh-CHT")
                        && !sourceLanguage.equals("ja")
                        && !sourceLanguage.equals("ko"));

                if (expandByWidth) {
                    Rect currentRect = layout.adjustedRect;
                    int currentWidth = currentRect.width();
                    int currentHeight = currentRect.height();

                    // 限制 lines 为至少 1，避免除零
                    int expandLines = Math.max(1, originalVO.getLines());

                    boolean expandedDone = false;

                    // 单行：先尝试用左右可用空间一次性拓宽
                    if (expandLines == 1) {
                        // The safe distances are measured against the copies of all blocks,
                        // passing 5 and this block's own copy.
                        RectExpansionEngine.SafeDistances sd = expansionEngine.computeSafeDistances(
                                currentRect, originalVos, 5, originalVO
                        );
                        // The one-shot widening is capped at the current width, so the block at
                        // most doubles. It is taken only if the text wrapped at the wider width
                        // fits the current height.
                        int totalExpand = Math.min(currentWidth, sd.left + sd.right);
                        if (totalExpand > 0 && measureLayoutHeight(
                                createLayout(text, text.length(), tp, currentWidth + totalExpand, rightToLeft), tp)
                                <= currentHeight) {
                            expandHorizontally(currentRect, totalExpand, sd.left, sd.right);
                            expandedDone = true;
                        }
                    }

                    if (!expandedDone) {
                        // 按每行宽度逐步加宽，最多尝试 20 次
                        int step = Math.max(1, currentWidth / expandLines);
                        StaticLayout test = createLayout(text, text.length(), tp, currentWidth, rightToLeft);
                        int attempts = 0;
                        // Each retry wraps the text at currentWidth + step × attempts. A fit after
                        // k widenings leaves attempts = k, and an immediate fit leaves 0. If it
                        // never fits, the pre-increment stops the loop at attempts = 20.
                        while (measureLayoutHeight(test, tp) > currentHeight && ++attempts < 20) {
                            test = createLayout(text, text.length(), tp, step * attempts + currentWidth, rightToLeft);
                        }
                        int expand = step * attempts;

                        if (expand > 0) {
                            RectExpansionEngine.SafeDistances sd = expansionEngine.computeSafeDistances(
                                    currentRect, originalVos, 5, originalVO
                            );
                            int totalTry = sd.left + sd.right;
                            // When the side room covers the need, the rect widens by exactly
                            // expand, split by expandHorizontally.
                            if (expand <= totalTry) {
                                expandHorizontally(currentRect, expand, sd.left, sd.right);
                            } else {
                                if (totalTry > 0) {
                                    // Otherwise all the side room is used, and the remaining
                                    // overflow is made up vertically.
                                    expandHorizontally(currentRect, totalTry, sd.left, sd.right);
                                }
                                // 横向无法充分扩展，纵向扩展
                                int shortage = measureLayoutHeight(
                                        createLayout(text, text.length(), tp, currentRect.width(), rightToLeft), tp
                                ) + pad * 2 - currentHeight;
                                // The shortage is the height of the text wrapped at the new width,
                                // plus 16 px of padding, minus the old height.
                                if (shortage > 0) {
                                    // Distances are recomputed because the rect may have just been
                                    // widened.
                                    RectExpansionEngine.SafeDistances sdv = expansionEngine.computeSafeDistances(
                                            currentRect, originalVos, 5, originalVO
                                    );
                                    int onlyDown = sdv.bottom;
                                    int onlyUp = sdv.top;
                                    // Both branches grow downward first and take the rest from
                                    // above. Example: shortage 30, 20 free below and 50 above
                                    // gives bottom +20 and top −10. When the room is too small,
                                    // the rect takes all it can and may still overflow.
                                    if (shortage <= onlyDown + onlyUp) {
                                        int topLocal = currentRect.top;
                                        int heightLocal = currentRect.height();
                                        int partDown = Math.min(shortage, onlyDown);
                                        currentRect.top = topLocal - Math.min(shortage - partDown, onlyUp);
                                        currentRect.bottom = topLocal + heightLocal + partDown;
                                    } else {
                                        int partDown = Math.min(shortage, onlyDown);
                                        int partUp = Math.min(Math.max(0, shortage - partDown), onlyUp);
                                        currentRect.bottom += partDown;
                                        currentRect.top -= partUp;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // 从起始字号逐级减小，寻找拓宽后可容纳文字的字号
                    Rect currentRect = layout.adjustedRect;
                    // The width, height, left and top are captured before the search, so every
                    // attempt is measured from the unexpanded rect. The rect changes only once a
                    // size is accepted.
                    int currentWidth = currentRect.width();
                    int region = currentRect.height();
                    int left = currentRect.left;
                    int top = currentRect.top;

                    // Free space is computed once and reused for every candidate size.
                    RectExpansionEngine.SafeDistances saf = expansionEngine.computeSafeDistances(
                            currentRect, originalVos, 5, originalVO
                    );
                    int availRight = saf.right;
                    int availLeft = saf.left;
                    int availBottom = saf.bottom;
                    int availTop = saf.top;

                    // The line count comes from the block's copy and is clamped to at least 1.
                    int curLines = Math.max(1, originalVO.getLines());

                    boolean placed = false;
                    float size = startSize;
                    // Shrinks the font by 1 from startSize. The first size that can be made to
                    // fit, by widening into side room and then growing vertically into the space
                    // above and below, is kept.
                    while (size >= 8f) {
                        tp.setTextSize(size);
                        // The single-line text width divided by the line count estimates how wide
                        // each line needs to be.
                        int needW = (int) Math.ceil(tp.measureText(text) / curLines);
                        int usableW = currentWidth - pad * 2;
                        if (usableW <= 0) {
                            usableW = currentWidth;
                        }
                        int needExtraW;
                        // Example: text measuring 300 at this size over 2 lines needs 150. A 100
                        // px rect has 84 usable, so the need becomes 150 + 16 = 166, which is 66
                        // extra. With 40 px free on the sides, only 40 can be added.
                        if (needW > usableW) {
                            needW += pad * 2;
                            needExtraW = needW - currentWidth;
                            if (needExtraW < 0) {
                                needExtraW = 0;
                            }
                        } else {
                            needExtraW = 0;
                        }
                        int addable = Math.min(needExtraW, availRight + availLeft);
                        // The vertical need is the height of the text wrapped at the usable width
                        // plus the added width, plus the padding, minus the original height.
                        // Negative values mean no vertical growth.
                        int needVExtra = measureLayoutHeight(
                                createLayout(text, text.length(), tp, usableW + addable, rightToLeft), tp
                        ) + pad * 2 - region;
                        if (needVExtra < 0) {
                            needVExtra = 0;
                        }
                        // If even the space above and below cannot cover the vertical need, the
                        // next smaller size is tried.
                        if (needVExtra > availBottom + availTop) {
                            size -= 1f;
                            continue;
                        }
                        if (addable > 0) {
                            // expandWidth grows from the captured left and width, toward the
                            // reading direction first.
                            expandWidth(currentRect, left, currentWidth, addable, availRight, availLeft);
                        }
                        // Downward growth is used first, and the remainder comes from above.
                        // Example: need 25, 10 free below and 30 above gives bottom +10 and top
                        // −15.
                        if (needVExtra > 0) {
                            int downExp = Math.min(needVExtra, availBottom);
                            currentRect.top = top - Math.min(needVExtra - downExp, availTop);
                            currentRect.bottom = top + region + downExp;
                        }
                        layout.textSize = size;
                        placed = true;
                        break;
                    }

                    // 最小字号仍放不下时，以 8 号字尽量拓宽
                    if (!placed) {
                        // No size down to 8 fit, so the rect grows as far as the free space allows
                        // at size 8 and the text may still overflow. drawText later shrinks it
                        // further, down to 4.
                        tp.setTextSize(8f);
                        int needW = (int) Math.ceil(tp.measureText(text) / curLines);
                        int usableW = currentWidth - pad * 2;
                        if (usableW <= 0) {
                            usableW = currentWidth;
                        }
                        int needExtraW;
                        if (needW > usableW) {
                            needW += pad * 2;
                            needExtraW = needW - currentWidth;
                            if (needExtraW < 0) {
                                needExtraW = 0;
                            }
                        } else {
                            needExtraW = 0;
                        }
                        int addable = Math.min(needExtraW, availRight + availLeft);
                        int needVExtra = measureLayoutHeight(
                                createLayout(text, text.length(), tp, usableW + addable, rightToLeft), tp
                        ) + pad * 2 - region;
                        if (needVExtra < 0) {
                            needVExtra = 0;
                        }
                        if (addable > 0) {
                            expandWidth(currentRect, left, currentWidth, addable, availRight, availLeft);
                        }
                        if (needVExtra > 0) {
                            int downExp = Math.min(needVExtra, availBottom);
                            // Here the upward part is capped at the space above, so the rect can
                            // stay shorter than the need.
                            currentRect.top = top - Math.min(Math.max(0, needVExtra - downExp), availTop);
                            currentRect.bottom = top + region + downExp;
                        }
                        layout.textSize = 8f;
                    }
                }
            }

            // The key is the very object from src, because vos holds the same references. drawText
            // looks layouts up by identity with the objects in ocrResults.
            out.put(vo, layout);
            // 决定是否将拓宽后的矩形写回原始结果副本
            if (!layout.adjustedRect.equals(layout.originalRect)) {
                originalVO.setExpandedRect(new Rect(layout.adjustedRect));
            } else {
                originalVO.setExpandedRect(null);
            }
        }
    }

    /** 计算布局并渲染 */
    public final Bitmap render(EditorSettings settings) {
        // Returns null when released, when there is no base bitmap, or when there are no OCR
        // results.
        boolean currentDestroyed = destroyed.get();
        if (currentDestroyed) {
            return null;
        }

        // 线程同步检查，避免在释放后访问
        Bitmap originalBitmap;
        List<OcrResultVO> vos;
        // Only references are taken under the lock. The layout work runs outside it, so release is
        // not blocked for its duration.
        synchronized (lock) {
            if (baseBitmap == null || baseBitmap.isRecycled()) {
                return null;
            }
            originalBitmap = baseBitmap;
            // 复制OCR结果列表
            vos = ocrResults != null ? new ArrayList<>(ocrResults) : null;
        }

        if (vos == null || vos.isEmpty()) {
            return null;
        }

        IdentityHashMap<OcrResultVO, PrecomputedLayout> newLayouts = new IdentityHashMap<>();
        // The layout is computed against the base bitmap's size, which is also the size of the
        // copy that renderBitmap draws on.
        computeLayouts(vos, originalBitmap.getWidth(), originalBitmap.getHeight(), settings, newLayouts);

        // 线程同步更新布局结果
        synchronized (lock) {
            // If release happened while layouts were being computed, the new map is discarded
            // rather than stored into a cleared renderer.
            if (destroyed.get()) {
                return null;
            }
            layouts = newLayouts;
        }

        // renderBitmap takes its own snapshot, so it draws with the map installed just above
        // unless another render replaces it first.
        return renderBitmap(settings);
    }

    /** 按已计算的布局在原始Bitmap的副本上绘制文字 */
    public final Bitmap renderBitmap(EditorSettings settings) {
        // Can also be called directly to redraw with the stored layouts, for example after a
        // settings change.
        boolean currentDestroyed = destroyed.get();
        if (currentDestroyed) {
            return null;
        }

        // 线程同步检查
        Bitmap originalBitmap;
        List<OcrResultVO> vos;
        IdentityHashMap<OcrResultVO, PrecomputedLayout> currentLayouts;
        synchronized (lock) {
            if (baseBitmap == null || baseBitmap.isRecycled()) {
                return null;
            }
            originalBitmap = baseBitmap;
            // 复制OCR结果列表（避免访问已被释放的对象）
            vos = ocrResults != null ? new ArrayList<>(ocrResults) : null;
            // The map may be null. In that case drawText uses each block's expandedRect or rect
            // instead.
            currentLayouts = layouts;
        }

        if (vos == null || vos.isEmpty()) {
            return null;
        }

        // 复制一份原始Bitmap（需要在副本上绘制）
        Bitmap newBitmap;
        try {
            // A mutable copy is required for the Canvas, and it leaves baseBitmap clean for later
            // redraws.
            newBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (newBitmap == null) {
                return null;
            }
        } catch (OutOfMemoryError e) {
            return null;
        }

        // 在画布上绘制文字
        Canvas canvas = new Canvas(newBitmap);
        // Blocks are drawn in ocrResults order, so where rects overlap, a later block paints over
        // an earlier one.
        for (OcrResultVO vo : vos) {
            try {
                drawText(canvas, newBitmap, vo, settings, currentLayouts);
            } catch (Exception e) {
                // 单个文本块绘制失败时继续绘制其余文本块
            }
        }

        // 更新结果Bitmap（线程同步）
        synchronized (lock) {
            // The new bitmap is published only while not destroyed. The previous result is
            // recycled unless it is the base bitmap itself.
            if (!destroyed.get()) {
                // 释放旧的结果Bitmap
                if (resultBitmap != null && !resultBitmap.isRecycled()) {
                    if (resultBitmap != baseBitmap) {
                        resultBitmap.recycle();
                        resultBitmap = null;
                    }
                }
                resultBitmap = newBitmap;
                return newBitmap;
            }
            // 已销毁，回收新 Bitmap
            if (!newBitmap.isRecycled()) {
                // The new bitmap was never published, so this is the only place it gets recycled.
                newBitmap.recycle();
            }
        }
        return null;
    }

    /** 绘制单个文本块 */
    public final void drawText(Canvas canvas, Bitmap bitmap, OcrResultVO vo,
                               EditorSettings settings,
                               IdentityHashMap<OcrResultVO, PrecomputedLayout> layouts) {
        // Blocks with no translated text draw nothing.
        String destStr = vo.getDestStr();
        if (TextUtils.isEmpty(destStr)) {
            return;
        }

        int imageWidth = bitmap.getWidth(), imageHeight = bitmap.getHeight();

        // 使用预计算的布局和Rect
        Rect textRect;
        float baseTextSize;

        if (layouts != null) {
            PrecomputedLayout ensure = layouts.get(vo);
            if (ensure != null && ensure.adjustedRect != null) {
                // 使用预计算的adjustedRect（确保在边界内）
                textRect = clipRect(ensure.adjustedRect, imageWidth, imageHeight);
                baseTextSize = ensure.textSize;
            } else {
                // 兜底：实时计算
                Rect expandedRect = vo.getExpandedRect();
                // Used when the block has no layout entry, for example because it was too small,
                // empty or unmapped in computeLayouts.
                textRect = (expandedRect != null) ? expandedRect : vo.getRect();
                if (textRect == null) {
                    return;
                }

                textRect = clipRect(textRect, imageWidth, imageHeight);

                baseTextSize = vo.getTextSize();
                // Example: a clamped rect 50 px tall with 2 lines gives 50 / 2 × 0.8 = 20. The
                // result is floored at 8.
                if (baseTextSize <= 0) {
                    int lines = Math.max(1, vo.getLines());
                    baseTextSize = textRect.height() / (float) lines * 0.8f;
                }
                baseTextSize = Math.max(8f, baseTextSize);
            }
        } else {
            // 兜底：实时计算
            Rect expandedRect = vo.getExpandedRect();
            // Same fallback as above, used when no layout map exists at all.
            textRect = (expandedRect != null) ? expandedRect : vo.getRect();
            if (textRect == null) {
                return;
            }

            textRect = clipRect(textRect, imageWidth, imageHeight);

            baseTextSize = vo.getTextSize();
            if (baseTextSize <= 0) {
                int lines = Math.max(1, vo.getLines());
                baseTextSize = textRect.height() / (float) lines * 0.8f;
            }
            baseTextSize = Math.max(8f, baseTextSize);
        }

        // Rejects tiny or inverted rects, including those left by clipRect when the rect lies
        // outside the image.
        if (textRect.width() < 10 || textRect.height() < 10) {
            return;
        }

        // 颜色判定：自动模式下按原图背景选择对比度较高的文字色
        int textColor;
        if (settings.textColorMode == EditorSettings.TextColorMode.AUTO) {
            // The source image is preferred for sampling, because baseBitmap may already have the
            // original text painted out.
            Bitmap probe = (sourceBitmap != null && !sourceBitmap.isRecycled()) ? sourceBitmap : baseBitmap;
            int bgSampled = sampleBackgroundColor(probe, textRect);
            textColor = TextReplacementUtils.pickContrastingColor(bgSampled);
        } else {
            // 按 TextColorMode 的序号选择文字色
            switch (settings.textColorMode.ordinal()) {
                // Colours are chosen by enum ordinal: 2 is black, 3 is the custom colour, and
                // every other non-AUTO value is white.
                case 2:
                    textColor = Color.BLACK;
                    break;
                case 3:
                    textColor = settings.customTextColor;
                    break;
                default:
                    textColor = Color.WHITE;
                    break;
            }
        }

        // 创建并绘制文本
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(settings.typeface);

        // 初始字号与自适应缩放，左右内边距 8px
        int pad = 8;
        // The wrap width is never below 20 px, even when the rect minus padding is narrower.
        int wrapMaxWidth = Math.max(20, textRect.width() - pad * 2);
        float textSize = baseTextSize;
        paint.setTextSize(textSize);
        StaticLayout staticLayout = createLayout(destStr, destStr.length(), paint, wrapMaxWidth, rightToLeft);

        // 自适应：如果高度超过矩形，逐步缩小字号以避免溢出（最小4）
        int maxHeight = textRect.height();
        // Shrinks by 1 until the layout fits the rect height or the size reaches 4. Text that
        // still does not fit at 4 is drawn overflowing.
        while (measureLayoutHeight(staticLayout, paint) > maxHeight && textSize > 4f) {
            textSize -= 1f;
            paint.setTextSize(textSize);
            staticLayout = createLayout(destStr, destStr.length(), paint, wrapMaxWidth, rightToLeft);
        }

        float finalTextSize = Math.max(4f, textSize);
        paint.setTextSize(finalTextSize);
        paint.setColor(textColor);
        // The layout is rebuilt so that it carries the final size and colour on its paint.
        staticLayout = createLayout(destStr, destStr.length(), paint, wrapMaxWidth, rightToLeft);

        // The 8 px left inset matches the padding used for the wrap width.
        float x = textRect.left + 8;
        // Text is centred vertically. When it is taller than the rect, the offset is 0 and the
        // text is top-aligned.
        float y = textRect.top + Math.max(0, (textRect.height() - staticLayout.getHeight()) / 2f);

        // 绘制背景（如果启用）
        if (settings.textBgMode != EditorSettings.TextBgMode.NONE) {
            int bgColor;

            // 自适应背景模式：采样背景色并选择反差背景
            if (settings.textBgMode == EditorSettings.TextBgMode.AUTO) {
                // 使用原图采样背景
                Bitmap sampleSrc = (sourceBitmap != null && !sourceBitmap.isRecycled()) ? sourceBitmap : baseBitmap;
                int bgSampled = sampleBackgroundColor(sampleSrc, textRect);
                // Luma uses the common 0.299/0.587/0.114 weights. Example: mid grey 128,128,128
                // gives about 0.502, which is above 0.5, so a dark backing is drawn.
                double luminance = (0.299 * Color.red(bgSampled) + 0.587 * Color.green(bgSampled) + 0.114 * Color.blue(bgSampled)) / 255.0;
                // textBgAlpha is scaled to 0..255; 0.5 gives 127.
                int bgAlpha = (int) (settings.textBgAlpha * 255);
                // 亮背景用深色底，暗背景用浅色底
                bgColor = luminance > 0.5
                        ? Color.argb(bgAlpha, 0, 0, 0)  // 深色背景
                        : Color.argb(bgAlpha, 255, 255, 255);  // 浅色背景
            } else {
                // 按 TextBgMode 的序号设置背景颜色和透明度
                int bgAlpha = (int) (settings.textBgAlpha * 255);
                switch (settings.textBgMode.ordinal()) {
                    // Ordinal 1 is opaque white whatever the alpha setting is. Ordinals 2 to 4 use
                    // the alpha, and anything else is transparent and skipped.
                    case 1:
                        bgColor = Color.WHITE;
                        break;
                    case 2:
                        bgColor = Color.argb(bgAlpha, 255, 255, 255);
                        break;
                    case 3:
                        bgColor = Color.argb(bgAlpha, 0, 0, 0);
                        break;
                    case 4:
                        bgColor = Color.argb(bgAlpha, Color.red(settings.customTextBgColor),
                                Color.green(settings.customTextBgColor), Color.blue(settings.customTextBgColor));
                        break;
                    default:
                        bgColor = Color.TRANSPARENT;
                        break;
                }
            }

            // 绘制背景矩形（只绘制到 textRect 的范围内，确保不会超出）
            if (bgColor != Color.TRANSPARENT && Color.alpha(bgColor) != 0) {
                // Drawn only when the colour has non-zero alpha.
                Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                bgPaint.setColor(bgColor);
                bgPaint.setStyle(Paint.Style.FILL);

                // 计算背景矩形：文字外扩 4px
                float bgLeft = x - 4;
                float bgTop = y - 4;
                // The layout width is the wrap width, not the width of the inked text, so the
                // backing spans the whole wrap area plus 4 px.
                float bgRight = x + staticLayout.getWidth() + 4;
                float bgBottom = y + staticLayout.getHeight() + 4;

                // 确保背景矩形不超出 textRect 的边界
                bgLeft = Math.max(textRect.left, bgLeft);
                // Clamping keeps the backing inside the text rect even after the 4 px outset.
                bgTop = Math.max(textRect.top, bgTop);
                bgRight = Math.min(textRect.right, bgRight);
                bgBottom = Math.min(textRect.bottom, bgBottom);

                // 只有当背景矩形有效时才绘制
                if (bgRight > bgLeft && bgBottom > bgTop) {
                    // An inverted or empty backing rect is not drawn.
                    RectF bgRect = new RectF(bgLeft, bgTop, bgRight, bgBottom);
                    canvas.drawRoundRect(bgRect, 4f, 4f, bgPaint);
                }
            }
        }

        // 绘制文本
        canvas.save();
        // The layouts draw from their own origin, so the canvas is shifted to the text position
        // and restored afterward.
        canvas.translate(x, y);

        if (settings.strokeEnabled) {
            // 计算描边颜色（与文字色对比度高的颜色）
            double textLuminance = (0.299 * Color.red(textColor) + 0.587 * Color.green(textColor)
                    + 0.114 * Color.blue(textColor)) / 255.0;
            // The stroke contrasts with the text: black around light text and white around dark
            // text.
            int strokeColor = textLuminance > 0.5 ? Color.BLACK : Color.WHITE;

            // 先绘制描边（创建新的paint避免修改原paint）
            TextPaint basePaint = staticLayout.getPaint();
            // Example: size 40 gives a 3.2 px stroke, and any size below 25 gets the 2 px minimum.
            float strokeWidth = Math.max(2f, finalTextSize * 0.08f); // 描边宽度为字号的8%，最小2
            TextPaint strokePaint = new TextPaint(basePaint);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            // The stroke pass is drawn first, so the fill pass covers its inner half and leaves an
            // outline. A failed copy just skips that pass.
            StaticLayout strokeLayout = copyLayout(staticLayout, strokePaint);
            if (strokeLayout != null) {
                strokeLayout.draw(canvas);
            }

            // 再绘制填充文字
            TextPaint fillPaint = new TextPaint(basePaint);
            // A separate fill paint ensures the fill pass uses FILL style and the chosen colour,
            // whatever state the base paint is in.
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(textColor);
            StaticLayout fillLayout = copyLayout(staticLayout, fillPaint);
            if (fillLayout != null) {
                fillLayout.draw(canvas);
            }
        } else {
            // 只绘制文字
            staticLayout.draw(canvas);
        }

        // Undoes the translate, so the next block draws in image coordinates.
        canvas.restore();
    }

    /** 采样矩形边缘若干点的平均颜色，失败时返回白色 */
    public static int sampleBackgroundColor(Bitmap bitmap, Rect rect) {
        // White is returned for a missing or recycled bitmap, a degenerate rect, no valid samples,
        // or any exception.
        if (bitmap == null || bitmap.isRecycled()) {
            return Color.WHITE;
        }

        try {
            int left = Math.max(0, rect.left);
            int top = Math.max(0, rect.top);
            // Right and bottom become inclusive pixel indices, because Rect edges are exclusive.
            int right = Math.min(bitmap.getWidth() - 1, rect.right - 1);
            int bottom = Math.min(bitmap.getHeight() - 1, rect.bottom - 1);

            // Rects one pixel wide or tall, or lying off the image, are not sampled.
            if (right <= left || bottom <= top) {
                return Color.WHITE;
            }

            // 采样点数组：四角 + 上边、左边的 1/4 与 3/4 处
            int[][] samplePoints = new int[8][2];
            // 左上角
            samplePoints[0] = new int[]{left, top};
            // 右上角
            samplePoints[1] = new int[]{right, top};
            // 左下角
            samplePoints[2] = new int[]{left, bottom};
            // 右下角
            samplePoints[3] = new int[]{right, bottom};
            // 上边 1/4 处
            samplePoints[4] = new int[]{left + (right - left) / 4, top};
            // 上边 3/4 处
            samplePoints[5] = new int[]{right - (right - left) / 4, top};
            // 左边 1/4 处
            samplePoints[6] = new int[]{left, top + (bottom - top) / 4};
            // 左边 3/4 处
            samplePoints[7] = new int[]{left, bottom - (bottom - top) / 4};

            // 统计采样点的颜色
            long r = 0, g = 0, b = 0;
            // The eight fixed points cover the four corners plus the quarter points on the top and
            // left edges.
            int count = 0;

            for (int i = 0; i < samplePoints.length; i++) {
                int x = samplePoints[i][0];
                int y = samplePoints[i][1];
                // Points are re-checked against the bitmap bounds before getPixel, which throws
                // outside them.
                if (x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight()) {
                    int color = bitmap.getPixel(x, y);
                    r += Color.red(color);
                    g += Color.green(color);
                    b += Color.blue(color);
                    count++;
                }
            }

            // 沿上边缘按步长补充采样
            int width = right - left;
            int height = bottom - top;
            // Example: for a rect 0..100 by 0..40, right is 99 and bottom 39, so the step is
            // max(5, 39 / 8) = 5. That adds 19 top-edge samples at x = 5..95, for 27 in total, so
            // the top edge dominates the average.
            int step = Math.max(5, Math.min(width, height) / 8);
            for (int x = left + step; x < right; x += step) {
                if (x >= 0 && x < bitmap.getWidth() && top >= 0 && top < bitmap.getHeight()) {
                    int color = bitmap.getPixel(x, top);
                    r += Color.red(color);
                    g += Color.green(color);
                    b += Color.blue(color);
                    count++;
                }
            }

            // Zero samples cannot be averaged, so white is returned.
            if (count == 0) {
                return Color.WHITE;
            }

            // 返回平均颜色
            return Color.rgb((int) (r / count), (int) (g / count), (int) (b / count));
        } catch (Exception e) {
            // Any exception during sampling also yields white, so drawing can continue.
            return Color.WHITE;
        }
    }

    /** 释放资源 */
    public final void release() {
        // Only the first call does anything. It then recycles the bitmaps, drops the OCR list and
        // layouts under the lock, and calls shutdownNow, which discards queued tasks and
        // interrupts a running one.
        if (!destroyed.compareAndSet(false, true)) {
            return;
        }

        // 回收 Bitmap 并清理引用
        synchronized (lock) {
            // 释放结果Bitmap
            if (resultBitmap != null && !resultBitmap.isRecycled()) {
                // resultBitmap is recycled only when it is not the base bitmap, and the base
                // bitmap is recycled just below.
                if (resultBitmap != baseBitmap) {
                    resultBitmap.recycle();
                    resultBitmap = null;
                }
            }

            // 释放原始Bitmap
            if (baseBitmap != null && !baseBitmap.isRecycled()) {
                baseBitmap.recycle();
            }
            // Nulling baseBitmap makes render and renderBitmap return null from now on, even
            // without the destroyed check.
            baseBitmap = null;

            // 清理其他引用
            sourceBitmap = null;
            // Later snapshots see null here and return null instead of drawing.
            ocrResults = null;
            layouts = null;
        }

        // 关闭线程池
        executor.shutdownNow();
    }

    /** 创建StaticLayout，失败时返回占位Layout */
    public static StaticLayout createLayout(String text,
                                            int length,
                                            TextPaint paint,
                                            int width,
                                            boolean rightToLeft) {
        // Empty text becomes a single space, an out-of-range length becomes the full length, and a
        // width of zero or below becomes 100. StaticLayout can always be built with these values.
        String t = TextUtils.isEmpty(text) ? " " : text;
        int l = (length <= 0 || length > t.length()) ? t.length() : length;
        int w = width > 0 ? width : 100;

        // On any build failure, a one-space layout at least 100 px wide is returned, so callers
        // never receive null.
        try {
            // RTL text is laid out with RTL direction and ALIGN_OPPOSITE, so lines sit against the
            // right edge.
            if (rightToLeft) {
                return StaticLayout.Builder.obtain(t, 0, l, paint, w)
                        .setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                        .setLineSpacing(1f, 1f)
                        .setIncludePad(false)
                        .setTextDirection(TextDirectionHeuristics.RTL)
                        .build();
            } else {
                // Line spacing is kept at exactly one line height with no font padding, and this
                // holds in both directions.
                return StaticLayout.Builder.obtain(t, 0, l, paint, w)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(1f, 1f)
                        .setIncludePad(false)
                        .build();
            }
        } catch (Exception e) {
            // 降级：使用最小可用Layout
            return StaticLayout.Builder.obtain(" ", 0, 1, paint, Math.max(w, 100))
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build();
        }
    }

    /** 计算布局高度，RTL 时额外加上三分之一行高 */
    public final int measureLayoutHeight(StaticLayout layout, TextPaint paint) {
        // Every fit test in this class goes through here, so RTL blocks are always judged as
        // slightly taller than their layout.
        int h = layout.getHeight();
        if (rightToLeft) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Example: ascent −30 and descent 8 give 38 × 1/3 ≈ 12.67, rounded up to 13 extra
            // pixels.
            h += (int) Math.ceil((fm.descent - fm.ascent) * 0.33333334f);
        }
        return h;
    }

    /** 使用新的画笔复制布局 */
    public static StaticLayout copyLayout(StaticLayout src, TextPaint paint) {
        // Returns null on failure; drawText then skips that pass.
        try {
            CharSequence text = src.getText();
            int width = src.getWidth();
            Layout.Alignment alignment = src.getAlignment();
            // The copy keeps the text, width, alignment and line spacing, so the stroke and fill
            // passes wrap identically to the source.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(alignment)
                    .setLineSpacing(src.getSpacingAdd(), src.getSpacingMultiplier())
                    .setIncludePad(false);
            // RTL direction is restored when the source's first paragraph runs right to left,
            // matching createLayout's RTL setting.
            if (src.getLineCount() > 0 && src.getParagraphDirection(0) == Layout.DIR_RIGHT_TO_LEFT) {
                builder.setTextDirection(TextDirectionHeuristics.RTL);
            }
            return builder.build();
        } catch (Exception e) {
            return null;
        }
    }

    /** 修复回调接口 */
    public interface InpaintCallback {
        /**
         * Handed to RenderInpaintTask together with the renderer, the original bitmap and the
         * settings.
         */
        void onInpainted(Bitmap bitmap);
        void onError(String errorMessage);
    }

    /** 存储每个文本块的预计算排版信息 */
    public static class PrecomputedLayout {
        /**
         * The block rect clamped to the image.
         */
        public Rect originalRect;
        /**
         * Starts equal to originalRect and is widened or heightened in place when the text
         * overflows. drawText clips it and draws inside it.
         */
        public Rect adjustedRect;
        /**
         * The size chosen by computeLayouts, never below 8. drawText may still shrink it, down to
         * 4.
         */
        public float textSize;
    }
}
