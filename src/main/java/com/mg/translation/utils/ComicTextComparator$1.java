package com.mg.translation.utils;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

/**
 * Positions are bucketed into bands of cellSize pixels. Boxes are compared by band in the chosen
 * direction, then by vertical band, then by exact key and exact top.
 */
class ComicTextComparator$1 implements Comparator<OcrResultVO> {
    public final ComicTextComparator.SortDirection direction;
    public final int cellSize;

    public ComicTextComparator$1(ComicTextComparator.SortDirection direction, int cellSize) {
        this.direction = direction;
        this.cellSize = cellSize;
    }

    @Override
    public int compare(OcrResultVO anchor1, OcrResultVO anchor2) {
        if (anchor1 == null && anchor2 == null) return 0;
        if (anchor1 == null) return -1;
        if (anchor2 == null) return 1;

        Rect r1 = anchor1.getRect();
        Rect r2 = anchor2.getRect();

        if (r1 == null && r2 == null) return 0;
        if (r1 == null) return -1;
        if (r2 == null) return 1;

        // A cellSize of 0 throws ArithmeticException. For example, with cellSize 50, lefts 120 and
        // 149 share band 2 and 150 is band 3. Integer division truncates toward zero, so negated
        // keys -49 to 49 all fall in band 0, which is twice as wide.
        int key1 = ComicTextComparator.getSortKey(r1, direction) / cellSize;
        int key2 = ComicTextComparator.getSortKey(r2, direction) / cellSize;

        int cmp1 = Integer.compare(key1, key2);
        if (cmp1 != 0) return cmp1;

        // When the direction is TOP_TO_BOTTOM, this repeats the first comparison and never
        // decides.
        int tb1 = ComicTextComparator.getSortKey(r1, ComicTextComparator.SortDirection.TOP_TO_BOTTOM) / cellSize;
        int tb2 = ComicTextComparator.getSortKey(r2, ComicTextComparator.SortDirection.TOP_TO_BOTTOM) / cellSize;
        int cmp2 = Integer.compare(tb1, tb2);
        if (cmp2 != 0) return cmp2;

        // Only the sign of the difference matters. Inside a band the exact coordinate decides.
        int diff1 = ComicTextComparator.getSortKey(r1, direction) - ComicTextComparator.getSortKey(r2, direction);
        if (diff1 != 0) return diff1;

        int diff2 = ComicTextComparator.getSortKey(r1, ComicTextComparator.SortDirection.TOP_TO_BOTTOM)
                - ComicTextComparator.getSortKey(r2, ComicTextComparator.SortDirection.TOP_TO_BOTTOM);
        if (diff2 != 0) return diff2;

        return Integer.compare(
                System.identityHashCode(anchor1),
                System.identityHashCode(anchor2)
        );
    }
}
