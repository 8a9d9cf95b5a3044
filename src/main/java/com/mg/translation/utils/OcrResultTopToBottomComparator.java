/*
 * Sorts OCR results by the top edge of their rectangles, so the one highest on the screen comes
 * first. Equal tops compare as 0, so a stable sort such as Collections.sort keeps their input
 * order.
 */
package com.mg.translation.utils;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

public class OcrResultTopToBottomComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        OcrResultVO resultVO1 = (OcrResultVO) o1;
        OcrResultVO resultVO2 = (OcrResultVO) o2;
        Rect rect1 = resultVO1.getRect();
        Rect rect2 = resultVO2.getRect();
        return Integer.compare(rect1.top, rect2.top);
    }
}
