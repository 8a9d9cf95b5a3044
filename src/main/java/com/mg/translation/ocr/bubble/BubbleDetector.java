/*
 * Defines how a detector turns a bitmap into bubble boxes and frees its resources through release.
 * The nested mock implementation reports the whole bitmap as a single bubble with confidence 1.0
 * and holds nothing to free.
 */
package com.mg.translation.ocr.bubble;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * 泡泡检测接口
 */
public interface BubbleDetector {

    List<BubbleBox> detect(Bitmap bitmap);


    void release();

    class MockFullImageBubbleDetector implements BubbleDetector {
        @Override
        public final List<BubbleBox> detect(Bitmap bitmap) {
            List<BubbleBox> result = new ArrayList<>();
            // A recycled bitmap yields an empty list rather than a full-image box.
            if (bitmap.isRecycled()) {
                return result;
            }

            // 返回整张图作为一个泡泡
            Rect fullImageBounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            BubbleBox bubble = new BubbleBox(fullImageBounds, 1.0f);
            result.add(bubble);

            return result;
        }

        @Override
        public final void release() {
            // 无需释放
        }
    }

}
