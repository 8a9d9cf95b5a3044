/*
 * Splits one OCR request into separate recognitions, one per detected bubble. Tall, narrow bubbles
 * are widened first, and the list is then ordered by ViewRectComparator. Each entry becomes an
 * owned crop of the source bitmap, padded toward 32 px a side and doubled when small outside comic
 * mode. The crop goes to the detector's processImage with an OcrTileCallback. Every callback
 * shares the results array, indexed by sorted position, and the pending and failed counters with
 * the loop that creates them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.mlkit.vision.common.InputImage;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Per-bubble OCR worker.
 *
 * <p>Detects bubbles in the bitmap and recognizes each bubble crop on its own. When
 * detection throws or finds nothing, the whole request goes to the detector's plain
 * recognition instead. A crop that cannot be prepared or submitted counts as failed;
 * when the last pending crop fails here, the collected results are dispatched.
 */
public final class BubbleOcrTask implements Runnable {
    public final Bitmap bitmap;
    public final BaseOcrVO ocrRequest;
    public final OcrCallback callback;
    /**
     * Supplies the detector, bubble detection, the comicMode flag that turns off upscaling, and
     * dispatchResults for the finished array.
     */
    public final ComicBubbleOcrProcessor ocrEngine;

    public BubbleOcrTask(ComicBubbleOcrProcessor ocrEngine, Bitmap bitmap, BaseOcrVO baseOcrVO, OcrCallback ocrCallback) {
        this.ocrEngine = ocrEngine;
        this.bitmap = bitmap;
        this.ocrRequest = baseOcrVO;
        this.callback = ocrCallback;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.bitmap;
        BaseOcrVO baseOcrVO = this.ocrRequest;
        OcrCallback ocrCallback = this.callback;
        ComicBubbleOcrProcessor ocrEngine = this.ocrEngine;


        // The same detector serves both the whole-request path and every per-crop processImage
        // call below.
        GoogleOcrEngine googleOcrEngine = ocrEngine.detector;
        List list;
        // Throwable is caught, so Errors raised during detection also take the whole-request path,
        // and the counters below are never created.
        try {
            list = ocrEngine.detectBubbles(bitmap);
        } catch (Throwable unused) {
            googleOcrEngine.recognize(baseOcrVO, ocrCallback);
            return;
        }

        // A null list is handled the same way as an empty one.
        if (list == null || list.isEmpty()) {
            googleOcrEngine.recognize(baseOcrVO, ocrCallback);
            return;
        }

        // Tall, narrow bubbles (height at least twice the width) are widened toward
        // 0.55 of their height, at most 5x their width. The widening stops at
        // neighbouring bubbles in the same row and at the first run of three
        // boundary columns found in the bitmap.
        if (!list.isEmpty() && !bitmap.isRecycled()) {
            int bmpW = bitmap.getWidth();
            int bmpH = bitmap.getHeight();
            int adjusted = 0;
            // relaxed gets one entry per detected entry, in the same order, untouched ones
            // included, so its indexes match list.
            ArrayList<ViewBounds> relaxed = new ArrayList<>(list.size());
            for (int ai = 0; ai < list.size(); ai++) {
                ViewBounds vb = (ViewBounds) list.get(ai);
                // Null entries and entries without insetRect pass through unchanged; the crop loop
                // later counts them as failed.
                if (vb == null || vb.insetRect == null) { relaxed.add(vb); continue; }
                Rect b = vb.insetRect;
                int bw = b.width();
                int bh = b.height();
                if (bw <= 0 || bh <= 0) { relaxed.add(vb); continue; }
                float fh = bh;
                float fw = bw;
                // A height of exactly twice the width already qualifies: 10x20 gives
                // round(0.55*20)=11, which is more than 10, so it widens by one pixel.
                if (fh < 2.0f * fw) { relaxed.add(vb); continue; } // not tall enough — crop OK
                // Example: a 40x200 bubble targets min(110, 200) = 110 px, so grow is 70; a 10x200
                // bubble hits the 5x cap, min(110, 50) = 50.
                int targetW = Math.min(Math.round(0.55f * fh), (int) (fw * 5.0f));
                // Rounding can leave no room: a 1x2 box gives round(1.1)=1, equal to its width, so
                // it is kept as detected.
                if (targetW <= bw) { relaxed.add(vb); continue; }
                int grow = targetW - bw;
                // Odd growth puts the extra pixel on the right: grow 7 moves left by 3 and right
                // by 4, each clamped to the range 0 to bmpW.
                int left = Math.max(0, b.left - grow / 2);
                int right = Math.min(bmpW, b.right + (grow - grow / 2));
                // stop at any neighbor bubble overlapping our vertical span (same row)
                for (int aj = 0; aj < list.size(); aj++) {
                    if (aj == ai) continue;
                    ViewBounds o = (ViewBounds) list.get(aj);
                    // Neighbours are compared by their detected rects, never by widened ones, so
                    // the limits do not depend on the order bubbles are processed.
                    if (o == null || o.insetRect == null) continue;
                    Rect r = o.insetRect;
                    if (r.bottom <= b.top || r.top >= b.bottom) continue; // not overlapping
                    // Only neighbours wholly left or wholly right of b move a limit, and only
                    // inward; one that overlaps b horizontally is ignored. Example: b.left=100 and
                    // left=65, with a neighbour ending at 80, raise left to 80.
                    if (r.right <= b.left) {
                        if (r.right > left) left = r.right;
                    } else if (r.left >= b.right && r.left < right) {
                        right = r.left;
                    }
                }
                // Column scanning runs only when some widening survived the neighbour limits.
                if (left < b.left || right > b.right) {
                    // rows sampled across the bubble's height for the column checks
                    int[] rows = new int[7];
                    int rowSpan = b.height();
                    for (int k = 0; k < 7; k++) {
                        // fractionOffset is called with k+1 and 8 for k = 0..6. Each result is
                        // clamped into 0..bmpH-1, so every sample row lies inside the bitmap.
                        int y = ProtoRegistry2.fractionOffset(rowSpan, k + 1, 8, b.top);
                        if (y < 0) {
                            y = 0;
                        }
                        if (y >= bmpH) {
                            y = bmpH - 1;
                        }
                        rows[k] = y;
                    }
                    int x = b.left;
                    // The scan starts at b.left-1, the first column outside the bubble, and walks
                    // outward to left, never below column 0. Because left < b.left, the
                    // decremented x is always >= left.
                    if (left < x && --x >= left) {
                        int run = 0;
                        int runStart = -1;
                        for (; x >= left && x >= 0; x--) {
                            if (ColumnSampler.isBoundaryColumn(bitmap, x, rows)) {
                                if (run == 0) {
                                    runStart = x;
                                }
                                // Three consecutive boundary columns end the scan. left is set one
                                // past runStart, the run's column nearest the bubble, so the whole
                                // run stays outside. Example: b.left=100, left=65, boundary at 90,
                                // 89 and 88 gives left=91.
                                if (++run >= 3) {
                                    left = Math.max(left, runStart + 1);
                                    break;
                                }
                            } else {
                                run = 0;
                                runStart = -1;
                            }
                        }
                    }
                    x = b.right;
                    if (right > x) {
                        // Rect.right is exclusive, so b.right is already the first column outside;
                        // the scan stops at right-1 and below bmpW.
                        int limit = Math.min(right - 1, bmpW - 1);
                        int run = 0;
                        int runStart = -1;
                        for (; x <= limit; x++) {
                            if (x >= 0) {
                                if (ColumnSampler.isBoundaryColumn(bitmap, x, rows)) {
                                    if (run == 0) {
                                        runStart = x;
                                    }
                                    if (++run >= 3) {
                                        // As an exclusive edge, runStart keeps the run outside the
                                        // crop: boundary at 150, 151 and 152 with right=175 gives
                                        // right=150.
                                        right = Math.min(right, runStart);
                                        break;
                                    }
                                } else {
                                    run = 0;
                                    runStart = -1;
                                }
                            }
                        }
                    }
                }
                // Taking min and max with the detected edges means the rect can only widen, never
                // shrink.
                int newLeft = Math.max(0, Math.min(b.left, left));
                int newRight = Math.min(bmpW, Math.max(b.right, right));
                // When nothing moved, the original ViewBounds object is reused.
                if (newLeft == b.left && newRight == b.right) { relaxed.add(vb); continue; }
                Rect nb = new Rect(newLeft, b.top, newRight, b.bottom);
                // Only insetRect changes; top, bottom, scale and bounds carry over from the
                // detected entry.
                relaxed.add(new ViewBounds(nb, vb.scale, vb.bounds));
                String.format(Locale.US, " [relax] bubble[%d] %s → %s (w %d→%d, aspect h/w %.2f→%.2f)",
                        ai, b.toShortString(), nb.toShortString(), bw, nb.width(),
                        fh / fw, fh / nb.width());
                adjusted++;
            }
            if (adjusted > 0) {
                list.size();
            }
            // From here on list holds the relaxed entries. The whole block is skipped when the
            // bitmap is recycled, leaving detection's list as is.
            list = relaxed;
        }

        list.size();


        // sourceCountry is passed to every processImage call; the bitmap size is read once and
        // used to clamp every crop.
        String sourceCountry = baseOcrVO.getSourceCountry();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Sorting a copy leaves list as it is. A result's slot is its position in this sorted
        // order, not in detection order.
        ArrayList sorted = new ArrayList(list);
        if (sorted.size() > 1) {
            sorted.sort(new ViewRectComparator((byte) 0));
        }
        int taskCount = sorted.size();
        OcrResultVO[] results = new OcrResultVO[taskCount];
        // pendingCount starts at one per entry. Each failure branch below adds to failedCount and
        // decrements it once, and a decrement that reaches zero there calls dispatchResults. Slots
        // of failed entries are never written, so they stay null.
        AtomicInteger pendingCount = new AtomicInteger(taskCount);
        AtomicInteger failedCount = new AtomicInteger(0);

        for (int ti = 0; ti < taskCount; ti++) {
            ViewBounds vb = (ViewBounds) sorted.get(ti);
            if (vb != null) {
                Rect insetRect = vb.insetRect;
                if (insetRect != null) {
                    // Clamping keeps the rect inside the bitmap and never inverted, but it may
                    // leave zero width or height. Example: insetRect (-5, 10, 20, 130) in a
                    // 100x100 bitmap becomes (0, 10, 20, 100).
                    int left   = Math.max(0, Math.min(insetRect.left,   bitmapWidth));
                    int top    = Math.max(0, Math.min(insetRect.top,    bitmapHeight));
                    int right  = Math.max(left, Math.min(insetRect.right,  bitmapWidth));
                    int bottom = Math.max(top,  Math.min(insetRect.bottom, bitmapHeight));

                    Rect home = new Rect(left, top, right, bottom);

                    // Crops narrower or shorter than 32px grow around their centre and are
                    // shifted back inside the bitmap.
                    Rect cropRect = new Rect(home);
                    // Example: width 10 at 5..15 grows by 22 to -6..26, then shifts to 0..32. At
                    // 90..100 in a 100 px wide bitmap it becomes 79..111, then 68..100.
                    if (cropRect.width() < 32) {
                        int grow = 32 - cropRect.width();
                        int half = grow / 2;
                        int newLeft = cropRect.left - half;
                        cropRect.left = newLeft;
                        int newRight = grow - half + cropRect.right;
                        cropRect.right = newRight;
                        if (newLeft < 0) {
                            newRight -= newLeft;
                            cropRect.right = newRight;
                            cropRect.left = 0;
                            newLeft = 0;
                        }
                        if (newRight > bitmapWidth) {
                            newLeft -= newRight - bitmapWidth;
                            cropRect.left = newLeft;
                            cropRect.right = bitmapWidth;
                        }
                        // When the bitmap is narrower than 32 px, this final clamp leaves the crop
                        // at the full bitmap width, e.g. 0..20 in a 20 px bitmap.
                        cropRect.left = Math.max(0, newLeft);
                    }
                    // Height is padded the same way, independently of width.
                    if (cropRect.height() < 32) {
                        int grow = 32 - cropRect.height();
                        int half = grow / 2;
                        int newTop = cropRect.top - half;
                        cropRect.top = newTop;
                        int newBottom = grow - half + cropRect.bottom;
                        cropRect.bottom = newBottom;
                        if (newTop < 0) {
                            newBottom -= newTop;
                            cropRect.bottom = newBottom;
                            cropRect.top = 0;
                            newTop = 0;
                        }
                        if (newBottom > bitmapHeight) {
                            newTop -= newBottom - bitmapHeight;
                            cropRect.top = newTop;
                            cropRect.bottom = bitmapHeight;
                        }
                        cropRect.top = Math.max(0, newTop);
                    }


                    if (cropRect.width() > 0 && cropRect.height() > 0) {
                        Bitmap crop;
                        try {
                            crop = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
                            // createBitmap can return the source bitmap itself when the region
                            // covers all of it. A copy is taken then, because the crop is later
                            // passed to recycleBitmap or handed to the tile callback and must not
                            // be the source.
                            if (crop == bitmap) {
                                crop = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                            }
                            // A null copy is turned into an exception so that the catch below
                            // treats it as a failed crop.
                            if (crop == null) {
                                throw new IllegalStateException("Could not create owned OCR crop");
                            }
                        } catch (Throwable error) {
                            cropRect.toString();
                            // Nothing is recycled here, because no crop separate from the source
                            // exists when this catch runs.
                            failedCount.incrementAndGet();
                            if (pendingCount.decrementAndGet() == 0) {
                                failedCount.get();
                                ocrEngine.dispatchResults(results, baseOcrVO, ocrCallback);
                            }
                            continue;
                        }
                        // Small crops are upscaled 2x before recognition; the scale is
                        // handed to the tile callback together with the crop rect.
                        final int SMALL_EDGE = 512;
                        final long SMALL_AREA = 65536L;
                        int scale;
                        // Example: 200x300 (60,000 px) doubles to 400x600. 300x300 (90,000 px)
                        // exceeds the area limit and 600x100 exceeds the edge limit, so both keep
                        // scale 1.
                        if (!ocrEngine.comicMode
                                && crop.getWidth() <= SMALL_EDGE && crop.getHeight() <= SMALL_EDGE
                                && (long) crop.getWidth() * crop.getHeight() <= SMALL_AREA) {
                            try {
                                // scale is set first and reset to 1 if the filtered 2x copy runs
                                // out of memory, so it matches the bitmap that is actually
                                // submitted.
                                scale = 2;
                                Bitmap up = Bitmap.createScaledBitmap(crop,
                                        crop.getWidth() * 2, crop.getHeight() * 2, true);
                                // The smaller crop is recycled only when a new bitmap came back,
                                // and the new one takes its place.
                                if (up != crop) {
                                    ComicBubbleOcrProcessor.recycleBitmap(crop);
                                    crop = up;
                                }
                            } catch (OutOfMemoryError ignoredOom) {
                                // keep the original small crop
                                scale = 1;
                            }
                        } else {
                            scale = 1;
                        }
                        InputImage fromBitmap;
                        try {
                            // Rotation 0 is passed, so the crop is recognized as it stands; a
                            // failure here recycles the crop and counts it as failed.
                            fromBitmap = InputImage.fromBitmap(crop, 0);
                        } catch (Throwable ignored) {
                            ComicBubbleOcrProcessor.recycleBitmap(crop);
                            failedCount.incrementAndGet();
                            if (pendingCount.decrementAndGet() == 0) {
                                failedCount.get();
                                ocrEngine.dispatchResults(results, baseOcrVO, ocrCallback);
                            }
                            continue;
                        }
                        OcrTileCallback ocrTileCallback;
                        try {
                            // The callback gets the slot index ti, the crop rect in source-bitmap
                            // pixels with its scale, the relaxed bounds, the owned crop, and the
                            // shared results and counters.
                            ocrTileCallback = new OcrTileCallback(ocrEngine, cropRect, scale, ti, vb, results, crop, pendingCount, failedCount, taskCount, baseOcrVO, ocrCallback);
                        } catch (Throwable ignored) {
                            ComicBubbleOcrProcessor.recycleBitmap(crop);
                            failedCount.incrementAndGet();
                            if (pendingCount.decrementAndGet() == 0) {
                                failedCount.get();
                                ocrEngine.dispatchResults(results, baseOcrVO, ocrCallback);
                            }
                            continue;
                        }
                        try {
                            // Only a synchronous throw from processImage is handled here; the crop
                            // is then recycled and counted as failed.
                            googleOcrEngine.processImage(fromBitmap, sourceCountry, ocrTileCallback);
                        } catch (Throwable ignored) {
                            ComicBubbleOcrProcessor.recycleBitmap(crop);
                            failedCount.incrementAndGet();
                            if (pendingCount.decrementAndGet() == 0) {
                                failedCount.get();
                                ocrEngine.dispatchResults(results, baseOcrVO, ocrCallback);
                            }
                        }
                    } else {
                        // Reached only when the bitmap has no width or height, since padding grows
                        // even a zero-size rect to a positive size otherwise.
                        Objects.toString(insetRect);
                        failedCount.incrementAndGet();
                        if (pendingCount.decrementAndGet() == 0) {
                            failedCount.get();
                            ocrEngine.dispatchResults(results, baseOcrVO, ocrCallback);
                        }
                    }
                } else {
                    // Entries without insetRect, including those passed through by the widening
                    // step, are counted as failed without any OCR.
                    failedCount.incrementAndGet();
                    if (pendingCount.decrementAndGet() == 0) {
                        failedCount.get();
                        ocrEngine.dispatchResults(results, baseOcrVO, ocrCallback);
                    }
                }
            } else {
                // Null entries count as failed the same way, so each entry still accounts for
                // exactly one decrement.
                failedCount.incrementAndGet();
                if (pendingCount.decrementAndGet() == 0) {
                    failedCount.get();
                    ocrEngine.dispatchResults(results, baseOcrVO, ocrCallback);
                }
            }
        }
    }
}
