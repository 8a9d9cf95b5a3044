/*
 * Sorts OCR results by the left edge of their rectangles in descending order, so the one starting
 * furthest right comes first. Passing the arguments to Integer.compare swapped reverses the order.
 */
package com.mg.translation.utils;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

public class OcrResultRightToLeftComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        OcrResultVO resultVO1 = (OcrResultVO) o1;
        OcrResultVO resultVO2 = (OcrResultVO) o2;
        Rect rect1 = resultVO1.getRect();
        Rect rect2 = resultVO2.getRect();
        return Integer.compare(rect2.left, rect1.left);
    }
}
