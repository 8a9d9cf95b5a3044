/*
 * Estimates the background colour of a rectangle in a bitmap. It samples the rectangle's corners
 * and border and, for larger rectangles, an inner ring, then groups near-equal colours and returns
 * the key of the largest group. The rectangle is first clamped into the bitmap, and a single pixel
 * is returned directly. Regions too small to yield samples fall back to an average over a grid of
 * up to 8x8 pixels. A separate helper tests whether a hue in degrees lies in the red ranges.
 */
package com.mg.translation.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Helpers;

public class BackgroundColorDetector {

    /**
     * 檢測指定區域的背景顏色。
     * 算法會採樣區域的四角、邊緣和內部像素，將相近的顏色歸為一組，返回出現次數最多的顏色；
     * 若未採樣到任何像素，則返回區域內網格像素的平均顏色。
     * @param bitmap 源位圖。
     * @param xOffset 區域起始x座標。
     * @param yOffset 區域起始y座標。
     * @param regionWidth 區域的寬度。
     * @param regionHeight 區域的高度。
     * @return 檢測出的顏色；位圖不可用或區域為空時返回 Color.TRANSPARENT。
     */
    public static int detectBackgroundColor(Bitmap bitmap, int xOffset, int yOffset,
                                            int regionWidth, int regionHeight) {

        if (bitmap == null || bitmap.isRecycled()) {
            return Color.TRANSPARENT;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // Clamping keeps left and top inside the bitmap and puts right and bottom at least one
        // past them, so the region never collapses: with bitmap width 100 and xOffset 120, left
        // becomes 99 and right 100, giving one column.
        int left = Math.max(0, Math.min(xOffset, bitmapWidth - 1));
        int top = Math.max(0, Math.min(yOffset, bitmapHeight - 1));
        int right = Math.max(left + 1, Math.min(xOffset + regionWidth, bitmapWidth));
        int bottom = Math.max(top + 1, Math.min(yOffset + regionHeight, bitmapHeight));

        int actualRegionWidth = right - left;
        int actualRegionHeight = bottom - top;

        if (actualRegionWidth <= 0 || actualRegionHeight <= 0) {
            return Color.TRANSPARENT;
        }

        // A 1x1 region skips sampling, and a getPixel failure there yields opaque black.
        if (actualRegionWidth == 1 && actualRegionHeight == 1) {
            try {
                return bitmap.getPixel(left, top);
            } catch (Exception e) {
                return Color.BLACK;
            }
        }

        // Samples are collected here by Helpers.addPixel; 48 is only the list's initial capacity.
        ArrayList<Integer> colors = new ArrayList<>(48);

        // Corner blocks are borderStep pixels square, capped at 4, and are 0 when the shorter side
        // is under 6, so no corner pixels are taken then; 30x20 gives 20/6 = 3, so four 3x3 blocks
        // and 36 samples.
        int borderStep = Math.min(Math.min(actualRegionWidth, actualRegionHeight) / 6, 4);

        for (int x = left; x < left + borderStep && x < left + actualRegionWidth; x++) {
            for (int y = top; y < top + borderStep && y < top + actualRegionHeight; y++) {
                if (isInBounds(bitmap, x, y)) {
                    Helpers.addPixel(bitmap, x, y, colors);
                }
            }
        }

        // Top-right, bottom-left and bottom-right blocks follow, and since borderStep is at most a
        // sixth of each side the four blocks never overlap.
        for (int x = Math.max(left, right - borderStep); x < right; x++) {
            for (int y = top; y < top + borderStep && y < top + actualRegionHeight; y++) {
                if (isInBounds(bitmap, x, y)) {
                    Helpers.addPixel(bitmap, x, y, colors);
                }
            }
        }

        for (int x = left; x < left + borderStep && x < right; x++) {
            for (int y = Math.max(top, bottom - borderStep); y < bottom; y++) {
                if (isInBounds(bitmap, x, y)) {
                    Helpers.addPixel(bitmap, x, y, colors);
                }
            }
        }

        for (int x = Math.max(left, right - borderStep); x < right; x++) {
            for (int y = Math.max(top, bottom - borderStep); y < bottom; y++) {
                if (isInBounds(bitmap, x, y)) {
                    Helpers.addPixel(bitmap, x, y, colors);
                }
            }
        }

        // Edge points are spaced edgeStep apart, at least 2, and skip edgeStep pixels at each end;
        // for 40x40 edgeStep is 5, giving offsets 5 to 30, six points per edge. With a small
        // edgeStep an edge point can fall inside a corner block, so that pixel is sampled twice.
        int edgeStep = Math.max(2, Math.min(actualRegionWidth, actualRegionHeight) / 8);
        for (int x = left + edgeStep; x < right - edgeStep; x += edgeStep) {
            if (isInBounds(bitmap, x, top)) {
                Helpers.addPixel(bitmap, x, top, colors);
            }
        }
        for (int x = left + edgeStep; x < right - edgeStep; x += edgeStep) {
            if (isInBounds(bitmap, x, bottom - 1)) {
                Helpers.addPixel(bitmap, x, bottom - 1, colors);
            }
        }
        for (int y = top + edgeStep; y < bottom - edgeStep; y += edgeStep) {
            if (isInBounds(bitmap, left, y)) {
                Helpers.addPixel(bitmap, left, y, colors);
            }
        }
        for (int y = top + edgeStep; y < bottom - edgeStep; y += edgeStep) {
            if (isInBounds(bitmap, right - 1, y)) {
                Helpers.addPixel(bitmap, right - 1, y, colors);
            }
        }

        // Regions over 15 pixels each way also get an inner ring: two rows at half the vertical
        // margin from top and bottom, and two columns at half the horizontal margin from left and
        // right, each stepped by innerStep between the margins. For 40x40 the margins are 10 and
        // the step is 6, so columns sit at offsets 10, 16, 22 and 28 on rows at offsets 5 and 34.
        if (actualRegionWidth > 15 && actualRegionHeight > 15) {
            int innerMargin = actualRegionWidth / 4;
            int innerMarginY = actualRegionHeight / 4;
            int innerStep = Math.max(3, Math.min(actualRegionWidth, actualRegionHeight) / 6);

            for (int x = left + innerMargin; x < right - innerMargin; x += innerStep) {
                if (isInBounds(bitmap, x, top + innerMarginY / 2)) {
                    Helpers.addPixel(bitmap, x, top + innerMarginY / 2, colors);
                }
            }
            for (int x = left + innerMargin; x < right - innerMargin; x += innerStep) {
                if (isInBounds(bitmap, x, bottom - innerMarginY / 2 - 1)) {
                    Helpers.addPixel(bitmap, x, bottom - innerMarginY / 2 - 1, colors);
                }
            }
            for (int y = top + innerMarginY; y < bottom - innerMarginY; y += innerStep) {
                if (isInBounds(bitmap, left + innerMargin / 2, y)) {
                    Helpers.addPixel(bitmap, left + innerMargin / 2, y, colors);
                }
            }
            for (int y = top + innerMarginY; y < bottom - innerMarginY; y += innerStep) {
                if (isInBounds(bitmap, right - innerMargin / 2 - 1, y)) {
                    Helpers.addPixel(bitmap, right - innerMargin / 2 - 1, y, colors);
                }
            }
        }

        if (colors.isEmpty()) {
            // 未採樣到像素時，對區域內最多 8x8 的均勻網格像素取平均色
            int sampleColumns = Math.min(actualRegionWidth, 8);
            int sampleRows = Math.min(actualRegionHeight, 8);
            long redSum = 0L;
            long greenSum = 0L;
            long blueSum = 0L;
            int sampleCount = 0;
            for (int row = 0; row < sampleRows; row++) {
                // Integer scaling spreads the grid, so sides up to 8 read every pixel, while a
                // 20-pixel width reads columns at offsets 0, 2, 5, 7, 10, 12, 15 and 17.
                int y = top + row * actualRegionHeight / sampleRows;
                for (int column = 0; column < sampleColumns; column++) {
                    int x = left + column * actualRegionWidth / sampleColumns;
                    try {
                        int pixel = bitmap.getPixel(x, y);
                        redSum += (long) Color.red(pixel);
                        greenSum += (long) Color.green(pixel);
                        blueSum += (long) Color.blue(pixel);
                        sampleCount++;
                    } catch (Exception ignored) {
                    }
                }
            }
            // If every read threw, opaque black is returned.
            if (sampleCount == 0) {
                return Color.BLACK;
            }
            long count = sampleCount;
            // Alpha is dropped, so the result is fully opaque, and each channel is the truncated
            // mean.
            return Color.rgb((int) (redSum / count), (int) (greenSum / count), (int) (blueSum / count));
        }

        return getMostFrequentColor(colors);
    }

    /**
     * Tests against the whole bitmap, not the requested region.
     */
    public static boolean isInBounds(Bitmap bitmap, int x, int y) {
        return x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight();
    }

    /**
     * 判断色相是否为红色 (0-60度或300-360度)
     */
    public static boolean isRedHue(double hue) {
        // Bounds are inclusive, so 60 and 300 count as red, and hues below 0 or above 360 return
        // false.
        return (hue >= 0 && hue <= 60) || (hue >= 300 && hue <= 360);
    }

    /**
     * 辅助方法：计算颜色列表中出现次数最多的颜色。
     * 各通道相差不超过 25 的颜色视为同一种。
     */
    private static int getMostFrequentColor(List<Integer> colors) {
        // An empty list yields opaque black, and a single sample is returned unchanged.
        if (colors.isEmpty()) {
            return Color.BLACK;
        }
        if (colors.size() == 1) {
            return colors.get(0);
        }
        HashMap<Integer, Integer> colorCountMap = new HashMap<>();
        // Grouping is greedy: each colour joins the first key, in HashMap iteration order, whose
        // red, green and blue each differ by at most 25 (alpha ignored), or else starts its own
        // group. Keys stay the colour that created the group and are never averaged, so a sample
        // 15 off white after a white sample gives white a count of 2. The cost grows with samples
        // times groups.
        for (Integer color : colors) {
            Integer key = null;
            for (Integer existingKey : colorCountMap.keySet()) {
                if (Math.abs(Color.red(color) - Color.red(existingKey)) <= 25 &&
                        Math.abs(Color.green(color) - Color.green(existingKey)) <= 25 &&
                        Math.abs(Color.blue(color) - Color.blue(existingKey)) <= 25) {
                    key = existingKey;
                    break;
                }
            }
            if (key != null) {
                colorCountMap.put(key, colorCountMap.get(key) + 1);
            } else {
                colorCountMap.put(color, 1);
            }
        }
        int mostFrequentColor = Color.BLACK;
        int maxCount = 0;
        // Strict greater-than keeps the first maximum met, so ties go to whichever key HashMap
        // iteration reaches first, not to the first sample.
        for (Map.Entry<Integer, Integer> entry : colorCountMap.entrySet()) {
            if (entry.getValue() > maxCount) {
                maxCount = entry.getValue();
                mostFrequentColor = entry.getKey();
            }
        }
        return mostFrequentColor;
    }

}
