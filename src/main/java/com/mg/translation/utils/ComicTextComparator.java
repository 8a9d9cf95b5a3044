/*
 * Orders OCR results on comic pages. The main comparator sorts by rectangle top, then left, with
 * nulls and null rectangles first and identity hash codes as the last tie-break.
 * compareByDirection and getSortKey turn each of four directions into a comparison, or into a key
 * that sorts ascending in that direction. BandedComparator divides those keys by a cell size so
 * that nearby boxes first compare as equal, then orders them by top band and finally by exact key
 * and top.
 */
package com.mg.translation.utils;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

/**
 * 漫画文字比较器
 * 按从上到下、再从左到右的顺序排序
 */
public class ComicTextComparator implements Comparator<OcrResultVO> {

    /**
     * 排序方向枚举
     */
    public enum SortDirection {
        LEFT_TO_RIGHT,    // 左到右
        RIGHT_TO_LEFT,    // 右到左
        TOP_TO_BOTTOM,    // 上到下
        BOTTOM_TO_TOP     // 下到上
    }

    @Override
    public int compare(OcrResultVO anchor1, OcrResultVO anchor2) {
        // A null result, and then a null rectangle, sorts before any non-null one.
        if (anchor1 == null && anchor2 == null) return 0;
        if (anchor1 == null) return -1;
        if (anchor2 == null) return 1;

        Rect r1 = anchor1.getRect();
        Rect r2 = anchor2.getRect();

        if (r1 == null && r2 == null) return 0;
        if (r1 == null) return -1;
        if (r2 == null) return 1;

        int cmp1 = compareByDirection(r1, r2, SortDirection.TOP_TO_BOTTOM);
        if (cmp1 != 0) return cmp1;

        int cmp2 = compareByDirection(r1, r2, SortDirection.LEFT_TO_RIGHT);
        if (cmp2 != 0) return cmp2;

        // Identity hash codes stay fixed for an object's lifetime, so distinct objects at the same
        // top-left keep one order within a run, though two objects can share a code and compare as
        // 0.
        return Integer.compare(
                System.identityHashCode(anchor1),
                System.identityHashCode(anchor2)
        );
    }

    /**
     * 根据指定方向比较两个矩形
     */
    public static int compareByDirection(Rect r1, Rect r2, SortDirection direction) {
        switch (direction) {
            case LEFT_TO_RIGHT:
                return Integer.compare(r1.left, r2.left);
            case RIGHT_TO_LEFT:
                return Integer.compare(r2.left, r1.left);
            case TOP_TO_BOTTOM:
                return Integer.compare(r1.top, r2.top);
            case BOTTOM_TO_TOP:
                return Integer.compare(r2.top, r1.top);
            default:
                return 0;
        }
    }

    /**
     * 获取排序键值
     */
    public static int getSortKey(Rect rect, SortDirection direction) {
        switch (direction) {
            case LEFT_TO_RIGHT:
                return rect.left;
            case RIGHT_TO_LEFT:
                // Reversed directions negate the coordinate so that ascending keys give the
                // reverse order: with RIGHT_TO_LEFT, left 30 has key -30 and sorts before left 10
                // at -10.
                return -rect.left;
            case TOP_TO_BOTTOM:
                return rect.top;
            case BOTTOM_TO_TOP:
                return -rect.top;
            default:
                return 0;
        }
    }

    /**
     * cellSize must be nonzero, since every comparison divides by it.
     */
    static class BandedComparator implements Comparator<OcrResultVO> {
        public final ComicTextComparator.SortDirection direction;
        public final int cellSize;

        public BandedComparator(ComicTextComparator.SortDirection direction, int cellSize) {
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

            // Division truncates toward zero, so the band around zero is wider. With RIGHT_TO_LEFT
            // and cellSize 50, keys from -49 to 49 all fall in band 0, so lefts 10 and 30 share
            // band 0, while left 70 gives -1 and comes first.
            int key1 = ComicTextComparator.getSortKey(r1, direction) / cellSize;
            int key2 = ComicTextComparator.getSortKey(r2, direction) / cellSize;

            int cmp1 = Integer.compare(key1, key2);
            if (cmp1 != 0) return cmp1;

            // Within a shared direction band the top band decides next, and for TOP_TO_BOTTOM this
            // repeats the first test.
            int tb1 = ComicTextComparator.getSortKey(r1, ComicTextComparator.SortDirection.TOP_TO_BOTTOM) / cellSize;
            int tb2 = ComicTextComparator.getSortKey(r2, ComicTextComparator.SortDirection.TOP_TO_BOTTOM) / cellSize;
            int cmp2 = Integer.compare(tb1, tb2);
            if (cmp2 != 0) return cmp2;

            // Exact differences decide only after both bands match, so in the example above lefts
            // 30 and 10 compare by -30 minus -10, which puts left 30 first.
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
}
