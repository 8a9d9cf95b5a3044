/*
 * Holds one detection result: its pixel bounds and a confidence score, both fixed at construction.
 */
package com.mg.translation.ocr.bubble;

import android.graphics.Rect;

/**
 * 泡泡检测结果
 */
public class BubbleBox {
    public final Rect bounds;       // 泡泡边界
    public final float confidence;  // 置信度
    
    public BubbleBox(Rect bounds, float confidence) {
        this.bounds = bounds;
        this.confidence = confidence;
    }
}
