/*
 * Receives the OCR result for one bubble crop of a page, moves its line boxes back into page
 * coordinates, merges them into one result for that bubble and stores it at the index slot of an
 * array shared by every bubble of the page. The listeners of a page share the remaining and
 * completed counters. The one whose callback brings remaining to zero hands the whole array to the
 * owner's mergeResults.
 */
package com.mg.translation.ocr;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.bubble.BubbleBox;
import com.mg.translation.ocr.bubble.ComicBubbleAggregator;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

class BubbleResultListener implements OcrListener {
    private final Rect bounds;
    private final int index;
    private final BubbleBox box;
    private final OcrResultVO[] results;
    private final Bitmap bitmap;
    /**
     * Shared countdown of pending bubbles, decremented once by onResults or onFail.
     */
    private final AtomicInteger remaining;
    /**
     * Shared counter that only onFail increments here; its value is passed to mergeResults as the
     * success count.
     */
    private final AtomicInteger completed;
    private final int total;
    private final BaseOcrVO vo;
    private final OcrListener listener;
    private final LocalBubbleComicOcr owner;

    BubbleResultListener(LocalBubbleComicOcr owner,
                         Rect bounds,
                         int index,
                         BubbleBox box,
                         OcrResultVO[] results,
                         Bitmap bitmap,
                         AtomicInteger remaining,
                         AtomicInteger completed,
                         int total,
                         BaseOcrVO vo,
                         OcrListener listener) {
        this.bounds = bounds;
        this.index = index;
        this.box = box;
        this.results = results;
        this.bitmap = bitmap;
        this.remaining = remaining;
        this.completed = completed;
        this.total = total;
        this.vo = vo;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public void onResults(List resultList) {
        Rect boxBounds = box.bounds;
        // Exceptions are swallowed so the finally block still recycles the crop and counts this
        // bubble down; without that the last decrement could be missed and the page would not be
        // merged.
        try {
            // Null or empty input leaves results[index] null, so this bubble is simply dropped
            // when the array is merged.
            if (resultList == null || resultList.isEmpty()) {
                boxBounds.toShortString();
                return;
            }

            // 坐标还原
            for (Object o : resultList) {
                if (o == null) continue;
                OcrResultVO r = (OcrResultVO) o;
                Rect rr = r.getRect();
                // OCR ran on the crop, so rects are relative to it: with crop bounds left 100 and
                // top 300, a rect starting at (10, 20) moves to (110, 320). The rect is changed in
                // place.
                if (rr != null) rr.offset(bounds.left, bounds.top);
                // 15 is the same value LocalBubbleComicOcr.getType returns.
                r.setOcrFlag(15);
            }

            for (int i = 0, sz = resultList.size(); i < sz; i++) {
                OcrResultVO r = (OcrResultVO) resultList.get(i);
                if (r == null) continue;
                Rect rr = r.getRect();
                if (rr != null) rr.toShortString();
                r.isVerticalState();
                r.getOcrLanguage();
                LocalBubbleComicOcr.truncateForLog(r.getSourceStr());
            }

            // 聚合为一个 OcrResultVO
            boxBounds.toShortString();
            resultList.size();
            // Combines all line results of this bubble into one; a null merge also leaves the slot
            // empty.
            OcrResultVO merged = ComicBubbleAggregator.aggregate(resultList, box);
            if (merged != null) {
                merged.setOcrFlag(15);
                results[index] = merged;

                if (merged.getRect() != null) {
                    merged.getRect().toShortString();
                }
                merged.isVerticalState();
                merged.getLines();
                LocalBubbleComicOcr.truncateForLog(merged.getSourceStr());
            }
        } catch (Throwable ignore) {
        } finally {
            // The crop bitmap is recycled here on every outcome, so nothing may use it after this
            // callback.
            LocalBubbleComicOcr.recycleBitmap(bitmap);
            if (remaining.decrementAndGet() == 0) {
                owner.mergeResults(results, completed.get(), total, vo, listener);
            }
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        Objects.toString(bounds);
        LocalBubbleComicOcr.recycleBitmap(bitmap);
        // A failure still counts down remaining, so a page with failed bubbles is merged once the
        // others finish.
        completed.incrementAndGet();
        if (remaining.decrementAndGet() == 0) {
            owner.mergeResults(results, completed.get(), total, vo, listener);
        }
    }

    /**
     * Does nothing, so it neither fills the slot nor counts down remaining.
     */
    @Override
    public void onLanguageError(String sugLanguage) {
    }
}
