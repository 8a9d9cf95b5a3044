/*
 * Produces a processed copy of a bitmap from the processor's OCR results and reports the outcome
 * on the processor's UI handler. Regions found by OcrTextRenderer are handled by eraseRegions.
 * Every other result contributes its line rectangles, or a fallback rectangle, to a crop or erase
 * pass. The rectangle map and output bitmap are published together under the processor's lock, and
 * only if the processor was not cancelled. On any exception a plain copy of the source is
 * published instead and the error is posted to the callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class OcrBitmapTask implements Runnable {
    public final Bitmap bitmap;
    public final RenderCallback callback;
    /**
     * Decides only which pass runs when rectangles were collected: true uses
     * BitmapCropper.cropWithRects and false uses RegionEraser.eraseRects. It plays no part in the
     * exception path.
     */
    public final boolean copyOnFailure;
    public final OcrResultSet ocrResults;
    public final OcrProcessor processor;

    public OcrBitmapTask(OcrProcessor ocrProcessor, Bitmap bitmap, RenderCallback renderCallback, OcrResultSet ocrResultSet, boolean z) {
        this.processor = ocrProcessor;
        this.bitmap = bitmap;
        this.callback = renderCallback;
        this.ocrResults = ocrResultSet;
        this.copyOnFailure = z;
    }

    @Override // java.lang.Runnable
    public void run() {
        Bitmap bitmapEraseRects;
        List<Rect> lineRects;
        List<Rect> lineRects2;
        try {
            // Cancellation before any work returns without posting anything to the callback.
            if (this.processor.cancelled.get()) {
                return;
            }
            // A null or recycled source is reported through DispatchRunnable23 with variant 8, and
            // nothing is published.
            if (this.bitmap == null || this.bitmap.isRecycled()) {
                this.processor.uiHandler.post(new DispatchRunnable23(this.processor, this.callback, (byte) 8));
                return;
            }
            int width = this.bitmap.getWidth();
            int height = this.bitmap.getHeight();
            List<OcrTextRenderer.DrawItem> regions = OcrTextRenderer.collectRegions(this.bitmap, this.processor.ocrResultList);
            // This set compares by reference, so two distinct OcrResultVO objects that are equal
            // still count separately.
            Set<OcrResultVO> setNewSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
            Iterator<OcrTextRenderer.DrawItem> it = regions.iterator();
            while (it.hasNext()) {
                setNewSetFromMap.add(it.next().result);
            }
            IdentityHashMap<OcrResultVO, OcrProcessor.RegionInfo> identifyHashMap = new IdentityHashMap<>();
            // Fills identifyHashMap, keyed by result identity. The map supplies fallback
            // rectangles below and later becomes processor.rectMap.
            this.processor.buildRectMap(this.processor.ocrResultList, width, height, this.ocrResults, identifyHashMap);
            ArrayList arrayList = new ArrayList();
            for (OcrResultVO ocrResultVO : this.processor.ocrResultList) {
                if (!setNewSetFromMap.contains(ocrResultVO)) {
                    List<Rect> lineRects3 = ocrResultVO.getLineRects();
                    // Fallback order is the line rects if non-empty, then the region map's rect,
                    // then the result's own rect. A null at the end contributes nothing.
                    if (lineRects3 == null || lineRects3.isEmpty()) {
                        OcrProcessor.RegionInfo regionInfo = identifyHashMap.get(ocrResultVO);
                        Rect rect = (regionInfo == null || regionInfo.rect == null) ? ocrResultVO.getRect() : regionInfo.rect;
                        if (rect == null) {
                            lineRects2 = null;
                        } else {
                            lineRects2 = Collections.singletonList(rect);
                        }
                        lineRects = lineRects2;
                    } else {
                        lineRects = lineRects3;
                    }
                    if (lineRects != null) {
                        for (Rect rect2 : lineRects) {
                            if (rect2 != null) {
                                Rect rectNormalizeRect = OcrProcessor.normalizeRect(rect2, width, height);
                                // Both sides must exceed 5 after normalizing, so a 6x6 rect is
                                // kept and a 5x40 rect is dropped.
                                if (rectNormalizeRect.width() > 5 && rectNormalizeRect.height() > 5) {
                                    arrayList.add(rectNormalizeRect);
                                }
                            }
                        }
                    }
                }
            }
            arrayList.size();
            if (!arrayList.isEmpty()) {
                if (this.copyOnFailure) {
                    bitmapEraseRects = BitmapCropper.cropWithRects(this.bitmap, arrayList);
                } else {
                    bitmapEraseRects = RegionEraser.eraseRects(this.bitmap, arrayList);
                }
            } else {
                bitmapEraseRects = null;
            }
            // When isValidCrop rejects the result, which is null if no rectangles were collected,
            // a mutable ARGB_8888 copy of the whole source is used instead.
            if (!BitmapCropper.isValidCrop(this.bitmap, bitmapEraseRects)) {
                if (!arrayList.isEmpty()) {
                }
                bitmapEraseRects = this.bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Bitmap bitmap = bitmapEraseRects;
            OcrTextRenderer.eraseRegions(this.bitmap, bitmap, regions);
            // Cancellation is checked again under the lock because it may arrive mid-processing.
            // Only a bitmap different from the source is recycled, so the caller's bitmap
            // survives. Assigning both fields inside one lock keeps them consistent for readers
            // using the same lock.
            synchronized (this.processor.lock) {
                if (this.processor.cancelled.get()) {
                    if (bitmap != null && bitmap != this.bitmap && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    return;
                }
                this.processor.rectMap = identifyHashMap;
                this.processor.outputBitmap = bitmap;
            }
            // createOutputBitmap runs outside the lock after publishing, and its result goes to
            // the callback through DeferredActionRunnable with variant 5.
            Bitmap bitmapCreateOutputBitmap = this.processor.createOutputBitmap(this.ocrResults);
            this.processor.uiHandler.post(new DeferredActionRunnable(this.processor, this.callback, bitmapCreateOutputBitmap, (byte) 5));
        } catch (Exception e) {
            Exception exc = e;
            exc.getMessage();
            try {
                Bitmap bitmapCopy = this.bitmap != null ? this.bitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
                synchronized (this.processor.lock) {
                    if (!this.processor.cancelled.get()) {
                        this.processor.outputBitmap = bitmapCopy;
                    } else if (bitmapCopy != null && !bitmapCopy.isRecycled()) {
                        bitmapCopy.recycle();
                    }
                }
            } catch (Exception unused) {
            }
            this.processor.uiHandler.post(new DispatchRunnable18(this.processor, this.callback, exc, (byte) 1));
        }
    }
}
