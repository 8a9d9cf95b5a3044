package com.mg.translation.utils;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

public class OcrResultTopAndLeftComparator implements Comparator {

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
        // Tops in the same 5-pixel band count as one line and order left to right; e.g. tops 100 and 104
        // compare by left.
        if (rect1.top / 5 == rect2.top / 5) {
            return Integer.compare(rect1.left, rect2.left);
        }
        return Integer.compare(rect1.top, rect2.top);
    }
}
