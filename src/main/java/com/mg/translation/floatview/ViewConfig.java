package com.mg.translation.floatview;

import com.mg.translation.ocr.vo.OcrResultVO;

/**
 * Where and how one translated OCR result is drawn in the overlay: its box in overlay pixels, its
 * colours and whether its text runs vertically or on a single line.
 */
public final class ViewConfig {
    public final int width;
    public final int height;
    public final int left;
    public final int top;
    public final OcrResultVO ocrResultVO;
    public final int backgroundColor;
    public final int textColor;
    public final int alpha;
    public final boolean verticalState;
    public final boolean singleLine;

    public ViewConfig(int width, int height, int left, int top, OcrResultVO ocrResultVO, int backgroundColor,
                      int textColor, int alpha, boolean verticalState, boolean singleLine) {
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
        this.ocrResultVO = ocrResultVO;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.alpha = alpha;
        this.verticalState = verticalState;
        this.singleLine = singleLine;
    }
}
