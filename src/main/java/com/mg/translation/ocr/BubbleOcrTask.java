/*
 * Runs bubble detection and then per-bubble local OCR on one bitmap, reporting to the listener
 * through the owning LocalBubbleComicOcr. The detector is created lazily under a lock on that
 * owner and stored on it, so later tasks reuse it. If detection throws or finds nothing, the whole
 * request is handed to googleOcr.recognize instead. Otherwise the bubbles are widened, sorted and
 * cropped, and each crop is sent to googleOcr.recognizeImage. Every per-bubble outcome, success or
 * failure, decrements a shared pending counter, and the path that brings it to zero calls
 * mergeResults with the array of results.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.mlkit.vision.common.InputImage;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.bubble.BubbleBox;
import com.mg.translation.ocr.bubble.BubbleDetector;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.ocr.bubble.BubbleRelaxer;
import com.mg.translation.ocr.bubble.OnnxBubbleDetector;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * Runnable that processes a single image for bubble + OCR recognition.
 * <p>
 * Flow:
 * 1. Detect bubbles (ONNX model when downloaded, otherwise a full-image mock);
 *    on failure or when nothing is found, the whole image goes to the local Google OCR
 * 2. Widen tall, narrow bubbles
 * 3. Crop each bubble → individual OCR → collect results
 * 4. Merge the results and call the listener
 */
public final class BubbleOcrTask implements Runnable {

    /**
     * The owner supplies the cached detector, its context, googleOcr and mergeResults; the other
     * fields describe the single request this task serves.
     */
    public final LocalBubbleComicOcr ocr;
    public final Bitmap bitmap;
    public final BaseOcrVO vo;
    public final OcrListener listener;

    public BubbleOcrTask(LocalBubbleComicOcr ocr,
                  Bitmap bitmap, BaseOcrVO vo,
                  OcrListener listener) {
        this.ocr = ocr;
        this.bitmap = bitmap;
        this.vo = vo;
        this.listener = listener;
    }

    @Override
    public void run() {
        // 1. Detect bubbles
        List<BubbleBox> bubbles;
        try {
            BubbleDetector detector;
            // Locking on the owner lets concurrent tasks sharing it create the detector only once;
            // the detect call itself runs outside the lock.
            synchronized (ocr) {
                if (ocr.bubbleDetector == null) {
                    Context ctx = ocr.context;
                    BubbleDetector created = null;
                    if (ctx != null) {
                        try {
                            // ONNX detection is used only when the model is already downloaded;
                            // any Throwable from the check or the constructor, or a null context,
                            // leaves the full-image mock in place, and that choice is then cached
                            // on the owner too.
                            if (BubbleModelManager.getInstance(ctx).isModelDownloaded()) {
                                created = new OnnxBubbleDetector(ctx);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    if (created == null) {
                        created = new BubbleDetector.MockFullImageBubbleDetector();
                    }
                    ocr.bubbleDetector = created;
                }
                detector = ocr.bubbleDetector;
            }
            bubbles = detector.detect(bitmap);
        } catch (Throwable e) {
            ocr.googleOcr.recognize(vo, listener);
            return;
        }

        if (bubbles == null || bubbles.isEmpty()) {
            ocr.googleOcr.recognize(vo, listener);
            return;
        }

        // 1.5 Bubble relaxation: widen tall, narrow bubbles
        bubbles = relaxBubblesIfNeeded(bitmap, bubbles);

        // 2. OCR each bubble
        String countryCode = vo.getSourceCountry();
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();

        // Sort top to bottom, then left to right
        List<BubbleBox> sorted = new ArrayList<>(bubbles);
        if (sorted.size() > 1) {
            sorted.sort(new java.util.Comparator<BubbleBox>() {
                @Override
                public int compare(BubbleBox a, BubbleBox b) {
                    int cmp = Integer.compare(a.bounds.top, b.bounds.top);
                    if (cmp != 0) return cmp;
                    return Integer.compare(a.bounds.left, b.bounds.left);
                }
            });
        }

        int totalBubbles = sorted.size();
        // Results are stored by sorted position, so the merge sees them in this reading order;
        // slots of failed bubbles stay null.
        OcrResultVO[] results = new OcrResultVO[totalBubbles];
        // Counts bubbles not yet finished; whichever path decrements it to zero, possibly an OCR
        // callback on another thread, triggers the single merge.
        AtomicInteger pending = new AtomicInteger(totalBubbles);
        AtomicInteger failCount = new AtomicInteger(0);

        for (int i = 0; i < totalBubbles; i++) {
            BubbleBox box = sorted.get(i);
            if (box == null) {
                failCount.incrementAndGet();
                if (pending.decrementAndGet() == 0) {
                    ocr.mergeResults(results, failCount.get(), totalBubbles, vo, listener);
                }
                continue;
            }

            Rect b = box.bounds;
            // Bounds are clamped into the image, and right and bottom are kept no smaller than
            // left and top; on an 800x600 image, bounds (-20, 50, 900, 700) become (0, 50, 800,
            // 600).
            int left = Math.max(0, Math.min(b.left, imgWidth));
            int top = Math.max(0, Math.min(b.top, imgHeight));
            int right = Math.max(left, Math.min(b.right, imgWidth));
            int bottom = Math.max(top, Math.min(b.bottom, imgHeight));
            final Rect cropRect = new Rect(left, top, right, bottom);

            // A box lying wholly outside the image clamps to zero width or height and is counted
            // as a failure without any OCR.
            if (cropRect.width() <= 0 || cropRect.height() <= 0) {
                failCount.incrementAndGet();
                if (pending.decrementAndGet() == 0) {
                    ocr.mergeResults(results, failCount.get(), totalBubbles, vo, listener);
                }
                continue;
            }

            Bitmap croppedBitmap;
            try {
                // The crop may be the source bitmap itself, which is why every later release goes
                // through recycleCrop.
                croppedBitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            } catch (Throwable ex) {
                failCount.incrementAndGet();
                if (pending.decrementAndGet() == 0) {
                    ocr.mergeResults(results, failCount.get(), totalBubbles, vo, listener);
                }
                continue;
            }

            final int capturedIndex = i;
            final Bitmap capturedCrop = croppedBitmap;
            final int capturedTotal = totalBubbles;
            InputImage image;
            try {
                image = InputImage.fromBitmap(croppedBitmap, 0);
            } catch (Throwable ex) {
                recycleCrop(capturedCrop);
                failCount.incrementAndGet();
                if (pending.decrementAndGet() == 0) {
                    ocr.mergeResults(results, failCount.get(), capturedTotal, vo, listener);
                }
                continue;
            }

            final int bubbleIdx = capturedIndex;
            final OcrResultVO[] resultsRef = results;
            final AtomicInteger pendingRef = pending;
            final AtomicInteger failRef = failCount;
            final int totalRef = capturedTotal;

            boolean dispatchOk = false;
            try {
                // The callback may run after this loop has moved on, so it works only on the
                // captured final copies of the index, crop and counters.
                ocr.googleOcr.recognizeImage(image, countryCode, new GoogleLocalOcr.OcrCallback() {
                    @Override
                    public void onFail() {
                        recycleCrop(capturedCrop);
                        failRef.incrementAndGet();
                        if (pendingRef.decrementAndGet() == 0) {
                            ocr.mergeResults(resultsRef, failRef.get(), totalRef, vo, listener);
                        }
                    }

                    @Override
                    public void onSuccess(OcrResultVO ocrResult) {
                        // The crop is released as soon as OCR reports back, before the result is
                        // recorded.
                        recycleCrop(capturedCrop);

                        if (ocrResult != null) {
                            // A null result counts as a failure but still consumes the bubble's
                            // pending slot.
                            resultsRef[bubbleIdx] = ocrResult;
                        } else {
                            failRef.incrementAndGet();
                        }

                        if (pendingRef.decrementAndGet() == 0) {
                            ocr.mergeResults(resultsRef, failRef.get(), totalRef, vo, listener);
                        }
                    }
                });
                dispatchOk = true;
            } catch (Throwable e) {
                // dispatchOk stays false; fall through to recycle
            }

            // If dispatch threw, the bubble is handled like any other failure so the pending count
            // can still reach zero.
            if (!dispatchOk) {
                recycleCrop(croppedBitmap);
                failCount.incrementAndGet();
                if (pending.decrementAndGet() == 0) {
                    ocr.mergeResults(results, failCount.get(), totalBubbles, vo, listener);
                }
            }
        }
    }


    /** Recycles a crop unless it is the source bitmap itself, which createBitmap may return. */
    private void recycleCrop(Bitmap crop) {
        // An identity check keeps the shared source bitmap from being recycled while other bubbles
        // are still being cropped from it.
        if (crop != bitmap) {
            LocalBubbleComicOcr.recycleBitmap(crop);
        }
    }

    /**
     * Bubble relaxation for comic OCR.
     * <p>
     * Bubbles at least twice as tall as wide are widened towards a width of
     * 0.55 × height, capped at five times the original width, by the image edges,
     * by neighbouring bubbles in the same row band and by border columns found
     * with {@link BubbleRelaxer}.
     * <p>
     * A recycled bitmap leaves the bubbles unchanged.
     */
    private List<BubbleBox> relaxBubblesIfNeeded(Bitmap bmp, List<BubbleBox> bubbles) {
        // Pixel sampling needs a live bitmap, so a recycled one returns the input list unchanged.
        if (bmp.isRecycled()) {
            return bubbles;
        }

        // Target width as a fraction of the bubble height
        final float TARGET_WH_RATIO = 0.55f;
        // The widened bubble may be at most this many times its original width
        final float MAX_WH_OVERSHOOT = 5.0f;

        int imgW = bmp.getWidth();
        int imgH = bmp.getHeight();

        List<BubbleBox> relaxed = new ArrayList<>(bubbles.size());
        for (int i = 0; i < bubbles.size(); i++) {
            BubbleBox box = bubbles.get(i);
            if (box == null) {
                relaxed.add(null);
                continue;
            }
            Rect rect = box.bounds;
            int w = rect.width();
            int h = rect.height();
            if (w <= 0 || h <= 0) {
                relaxed.add(box);
                continue;
            }
            // Only bubbles at least twice as tall as wide are widened
            if (h < w * 2.0f) {
                relaxed.add(box);
                continue;
            }

            int minWidth = Math.round(h * TARGET_WH_RATIO);
            // Cap maximum width to avoid absurd over-relaxation
            minWidth = Math.min(minWidth, (int) (w * MAX_WH_OVERSHOOT));
            if (minWidth <= w) {
                relaxed.add(box);
                continue;
            }

            int extra = minWidth - w;
            // Growth is split evenly, with the odd pixel going right; for the 40→110 case, extra
            // 70 gives 35 on each side.
            int leftRoom = extra / 2;
            int rightRoom = extra - leftRoom;

            // Neighbor caps: stay clear of overlapping bubbles (same row band)
            int leftBound = Math.max(0, rect.left - leftRoom);
            int rightBound = Math.min(imgW, rect.right + rightRoom);

            for (int j = 0; j < bubbles.size(); j++) {
                if (j == i) continue;
                BubbleBox other = bubbles.get(j);
                if (other == null) continue;
                Rect oRect = other.bounds;
                // Only other boxes overlapping this one vertically limit it, using their unwidened
                // bounds from the input list; boxes that overlap horizontally limit neither side.
                if (oRect.bottom <= rect.top || oRect.top >= rect.bottom) continue; // not in same y-band
                if (oRect.right <= rect.left) {
                    if (oRect.right > leftBound) leftBound = oRect.right;
                } else if (oRect.left >= rect.right) {
                    if (oRect.left < rightBound) rightBound = oRect.left;
                }
            }

            // Stop at a bubble border: three consecutive dark columns across
            // seven sampled rows.
            if (leftBound < rect.left || rightBound > rect.right) {
                // Seven rows at eighths of the height are sampled and clamped into the image; for
                // top 100 and height 160 they are 120, 140, …, 240.
                final int[] SAMPLE_ROWS = new int[7];
                int hLite = rect.height();
                for (int k = 0; k < SAMPLE_ROWS.length; k++) {
                    int row = rect.top + hLite * (k + 1) / (SAMPLE_ROWS.length + 1);
                    if (row < 0) row = 0;
                    if (row >= imgH) row = imgH - 1;
                    SAMPLE_ROWS[k] = row;
                }

                if (leftBound < rect.left) {
                    int target = leftBound;
                    int run = 0, runStart = -1;
                    // Scanning leftwards, three consecutive dark columns stop the edge just inside
                    // the first one; with left 100 and dark columns 95, 94 and 93, leftBound
                    // becomes 96.
                    for (int x = rect.left - 1; x >= target; x--) {
                        if (x < 0) break;
                        boolean dark = BubbleRelaxer.containsDarkPixels(bmp, x, SAMPLE_ROWS);
                        if (dark) {
                            if (run == 0) runStart = x;
                            run++;
                            if (run >= 3) {
                                leftBound = Math.max(target, runStart + 1);
                                break;
                            }
                        } else {
                            run = 0;
                        }
                    }
                }

                if (rightBound > rect.right) {
                    int target = rightBound - 1;
                    int run = 0, runStart = -1;
                    // Scanning rightwards, with right 200 and dark columns 205, 206 and 207,
                    // rightBound becomes 205, the exclusive edge before the border.
                    for (int x = rect.right; x <= Math.min(target, imgW - 1); x++) {
                        if (x < 0) continue;
                        boolean dark = BubbleRelaxer.containsDarkPixels(bmp, x, SAMPLE_ROWS);
                        if (dark) {
                            if (run == 0) runStart = x;
                            run++;
                            if (run >= 3) {
                                rightBound = Math.min(target + 1, runStart);
                                break;
                            }
                        } else {
                            run = 0;
                        }
                    }
                }
            }

            // Taking min and max means a bubble can only widen, never shrink, even if a neighbour
            // already intrudes on it.
            int newLeft = Math.min(rect.left, leftBound);
            int newRight = Math.max(rect.right, rightBound);
            int l = Math.max(0, newLeft);
            int r = Math.min(imgW, newRight);
            if (l == rect.left && r == rect.right) {
                relaxed.add(box);
                continue;
            }

            // Only the horizontal extent changes; top, bottom and confidence carry over.
            Rect newBounds = new Rect(l, rect.top, r, rect.bottom);
            relaxed.add(new BubbleBox(newBounds, box.confidence));
            String.format(Locale.US,
                    " [relax] bubble[%d] %s → %s (w %d→%d, aspect h/w %.2f→%.2f)",
                    i, rect.toShortString(), newBounds.toShortString(),
                    w, newBounds.width(), (float) h / w, (float) h / newBounds.width());
        }
        // The returned list has the input's size and order, with null entries kept in place.
        return relaxed;
    }
}
