/*
 * Sorts OCR results by the left edge of their rectangles, leftmost first. Integer.compare avoids
 * the overflow that subtracting edges could cause, and a null result or rectangle throws a
 * NullPointerException.
 */
package com.mg.translation.utils;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

public class OcrResultLeftToRightComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        OcrResultVO resultVO1 = (OcrResultVO) o1;
        OcrResultVO resultVO2 = (OcrResultVO) o2;
        Rect rect1 = resultVO1.getRect();
        Rect rect2 = resultVO2.getRect();
        return Integer.compare(rect1.left, rect2.left);
    }
}
