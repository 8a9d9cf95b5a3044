package com.mg.translation.ocr;

import android.graphics.Rect;

import com.mg.translation.ocr.bubble.BubbleBox;

import java.util.Comparator;

/**
 * Sorts boxes in reading order, top row first and right to left within a row. Null boxes and null
 * bounds sort last.
 */
class BubbleBoxComparator implements Comparator<BubbleBox> {
    @Override
    public int compare(BubbleBox b1, BubbleBox b2) {
        Rect r1 = b1 != null ? b1.bounds : null;
        Rect r2 = b2 != null ? b2.bounds : null;

        if (r1 == null && r2 == null) return 0;
        if (r1 == null) return 1;
        if (r2 == null) return -1;

        // 容差 = 两框高度的较小值的一半，判断是否“同一行”
        final int tolerance = Math.min(r1.height(), r2.height()) / 2;
        final int yDiff = Math.abs(r1.centerY() - r2.centerY());

        if (yDiff > tolerance) {
            // 不在同一行 → 上方优先
            return Integer.compare(r1.centerY(), r2.centerY());
        } else {
            // 同一行 → 右侧优先
            return Integer.compare(r2.centerX(), r1.centerX());
        }
    }
}
