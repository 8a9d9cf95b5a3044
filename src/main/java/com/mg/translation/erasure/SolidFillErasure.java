/*
 * Copies the source into a mutable ARGB_8888 bitmap, then fills each rect in list order with one
 * opaque colour. The colour is the average of the ring pixels read from the untouched source, so
 * later fills never sample earlier ones. The result records the elapsed milliseconds and the
 * "solid" label.
 */
package com.mg.translation.erasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

/**
 * Erases each region by filling it with one colour: the average of the pixels in a ring of
 * {@code margin} pixels around it (its own border when the margin is 0). Works on a copy.
 */
public class SolidFillErasure implements ErasureEngine {
    private final int margin;

    public SolidFillErasure(int margin) {
        this.margin = margin;
    }

    @Override
    public ErasureResult erase(Bitmap src, List<Rect> rects) {
        long start = System.currentTimeMillis();
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        for (Rect rect : rects) {
            paint.setColor(ringColor(src, rect));
            canvas.drawRect(rect, paint);
        }
        return new ErasureResult(out, System.currentTimeMillis() - start, "solid");
    }

    private int ringColor(Bitmap src, Rect rect) {
        int left = Math.max(0, rect.left - margin), top = Math.max(0, rect.top - margin);
        // The ring edges are inclusive pixel coordinates clamped to the bitmap. For example, a
        // rect with left 10 and right 20 and a margin of 2 samples columns 8 through 21.
        int right = Math.min(src.getWidth() - 1, rect.right - 1 + margin), bottom = Math.min(src.getHeight() - 1, rect.bottom - 1 + margin);
        long r = 0, g = 0, b = 0, count = 0;
        for (int x = left; x <= right; x++) {
            // The top and bottom rows cover the full width. When top equals bottom, that row is
            // counted twice.
            for (int y : new int[]{top, bottom}) {
                int c = src.getPixel(x, y);
                r += Color.red(c); g += Color.green(c); b += Color.blue(c); count++;
            }
        }
        // The side columns start below the top row and stop above the bottom row, so the corners
        // are not counted again.
        for (int y = top + 1; y < bottom; y++) {
            for (int x : new int[]{left, right}) {
                int c = src.getPixel(x, y);
                r += Color.red(c); g += Color.green(c); b += Color.blue(c); count++;
            }
        }
        // Alpha is not summed, so the fill is always opaque. A ring with no pixels falls back to
        // white.
        return count == 0 ? Color.WHITE : Color.rgb((int) (r / count), (int) (g / count), (int) (b / count));
    }
}
