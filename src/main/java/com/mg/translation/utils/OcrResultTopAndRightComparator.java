package com.mg.translation.utils;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

public class OcrResultTopAndRightComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        OcrResultVO resultVO1 = (OcrResultVO) o1;
        OcrResultVO resultVO2 = (OcrResultVO) o2;
        // Null results, then null rects, sort after all others.
        if (resultVO1 == null && resultVO2 == null) return 0;
        if (resultVO1 == null) return 1;
        if (resultVO2 == null) return -1;
        Rect rect1 = resultVO1.getRect();
        Rect rect2 = resultVO2.getRect();
        if (rect1 == null && rect2 == null) return 0;
        if (rect1 == null) return 1;
        if (rect2 == null) return -1;
        // Tops in the same 6-pixel band (at most 5 pixels apart) count as one line; swapped
        // arguments put the larger right edge first.
        if (topBand(rect1.top) == topBand(rect2.top)) {
            return Integer.compare(rect2.right, rect1.right);
        }
        return Integer.compare(rect1.top, rect2.top);
    }

    private static int topBand(int top) {
        return top >= 0 ? top / 6 : (top - 5) / 6;
    }
}
