/*
 * Tests one bitmap column at the given row positions and reports whether at least five sampled
 * pixels are dark by a weighted luminance.
 */
package com.mg.translation.ocr.bubble;

import android.graphics.Bitmap;

/**
 * 泡泡相关的像素判断工具
 */
public final class BubbleRelaxer {

    /**
     * 判断指定列 x 上给定纵坐标的采样点中是否至少有5个暗色像素
     */
    public static boolean containsDarkPixels(Bitmap bitmap, int x, int sampleCount[]) {
        // The sampleCount parameter holds the y coordinates to test, not a count.
        int darkCount = 0;

        for (int y : sampleCount) {
            // Out-of-range coordinates are skipped rather than counted, so a column outside the
            // bitmap always gives false.
            if (x >= 0 && y >= 0 && x < bitmap.getWidth() && y < bitmap.getHeight()) {
                int pixel = bitmap.getPixel(x, y);
                int r = (pixel >> 16) & 0xFF;
                int g = (pixel >> 8) & 0xFF;
                int b = pixel & 0xFF;

                // 检测暗色像素
                int brightness = (r * 299 + g * 587 + b * 114) / 1000;
                if (brightness < 128) {
                    darkCount++;

                    if (darkCount >= 5) { // 至少5个暗色像素
                        return true;
                    }
                }
            }
        }

        return false;
    }

}
