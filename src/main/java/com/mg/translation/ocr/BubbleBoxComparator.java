package com.mg.translation.ocr;

import android.graphics.Rect;

import com.mg.translation.ocr.bubble.BubbleBox;

import java.util.Comparator;

/**
 * Sorts boxes in reading order, top row first and right to left within a row. Rows are bands
 * rowHeight pixels tall, by box centre; one band height for the whole sort keeps the order
 * transitive. Null boxes and null bounds sort last.
 */
class BubbleBoxComparator implements Comparator<BubbleBox> {
    public final int rowHeight;

    BubbleBoxComparator(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    @Override
    public int compare(BubbleBox b1, BubbleBox b2) {
        Rect r1 = b1 != null ? b1.bounds : null;
        Rect r2 = b2 != null ? b2.bounds : null;

        if (r1 == null && r2 == null) return 0;
        if (r1 == null) return 1;
        if (r2 == null) return -1;

        // 中心点落在同一高度带内即为“同一行”
        final int row1 = r1.centerY() / rowHeight;
        final int row2 = r2.centerY() / rowHeight;

        if (row1 != row2) {
            // 不在同一行 → 上方优先
            return Integer.compare(row1, row2);
        } else {
            // 同一行 → 右侧优先
            return Integer.compare(r2.centerX(), r1.centerX());
        }
    }
}
