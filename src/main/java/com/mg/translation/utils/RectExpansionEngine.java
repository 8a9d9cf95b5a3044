package com.mg.translation.utils;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * Works out how far a text box may grow in each direction inside the image: up to the image edge,
 * and short of the boxes beside, above or below it by the given margin.
 */
public class RectExpansionEngine {
    public final int imageWidth;
    public final int imageHeight;

    public RectExpansionEngine(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    /** The free distance on each side of a box, in pixels. */
    public static class SafeDistances {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    /**
     * A box beside rect (sharing rows with it) limits left and right, a box above or below
     * (sharing columns) limits top and bottom; self is not counted.
     */
    public SafeDistances computeSafeDistances(Rect rect, List<OcrResultVO> boxes, int margin, OcrResultVO self) {
        SafeDistances distances = new SafeDistances();
        distances.left = Math.max(0, rect.left);
        distances.top = Math.max(0, rect.top);
        distances.right = Math.max(0, imageWidth - rect.right);
        distances.bottom = Math.max(0, imageHeight - rect.bottom);
        if (boxes == null) {
            return distances;
        }
        for (OcrResultVO other : boxes) {
            if (other == null || other == self || other.getRect() == null) {
                continue;
            }
            Rect o = other.getRect();
            if (o.top < rect.bottom && o.bottom > rect.top) {
                if (o.left >= rect.right) {
                    distances.right = Math.min(distances.right, Math.max(0, o.left - rect.right - margin));
                } else if (o.right <= rect.left) {
                    distances.left = Math.min(distances.left, Math.max(0, rect.left - o.right - margin));
                }
            }
            if (o.left < rect.right && o.right > rect.left) {
                if (o.top >= rect.bottom) {
                    distances.bottom = Math.min(distances.bottom, Math.max(0, o.top - rect.bottom - margin));
                } else if (o.bottom <= rect.top) {
                    distances.top = Math.min(distances.top, Math.max(0, rect.top - o.bottom - margin));
                }
            }
        }
        return distances;
    }

    /**
     * Grows rect by up to dx in width and dy in height without crossing the image edge or another
     * box (5 px apart). Width grows rightwards first, or leftwards when rightToLeft, then the other
     * way; height grows downwards first, then upwards.
     */
    public Rect expand(Rect rect, int dx, int dy, List<OcrResultVO> boxes, OcrResultVO self, boolean rightToLeft) {
        SafeDistances free = computeSafeDistances(rect, boxes, 5, self);
        Rect out = new Rect(rect);
        int first = Math.min(dx, rightToLeft ? free.left : free.right);
        int second = Math.min(dx - first, rightToLeft ? free.right : free.left);
        if (rightToLeft) {
            out.left -= first;
            out.right += second;
        } else {
            out.right += first;
            out.left -= second;
        }
        int down = Math.min(dy, free.bottom);
        out.bottom += down;
        out.top -= Math.min(dy - down, free.top);
        return out;
    }
}
