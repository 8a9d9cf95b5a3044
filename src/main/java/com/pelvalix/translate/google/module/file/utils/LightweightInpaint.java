/*
 * Erases rectangular areas of an Android bitmap by painting them with colours interpolated from
 * the pixels just outside each rectangle, then softening the seam. Both public entry points clamp
 * each rectangle to the image and work on a mutable ARGB_8888 copy. They call fillWithEdgeSampling
 * and then applyLocalBlur on that copy, in that order, and return the copy. The input bitmap is
 * not written to; on rejected input or any exception the caller gets the same input reference
 * back. Written pixels are fully opaque, since each colour is rebuilt with Color.rgb.
 */
package com.pelvalix.translate.google.module.file.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.mg.base.LogUtil;

import java.util.List;

/**
 * 轻量级图像修复工具类
 * 使用简单的边缘采样算法快速移除文本区域
 */
public class LightweightInpaint {
    
    private static final String TAG = "LightweightInpaint";

    /**
     * 使用简单的边缘采样方法快速修复文本区域
     * @param bitmap 原始图片
     * @param rect 需要修复的区域
     * @return 修复后的图片
     */
    public static Bitmap inpaintRegion(Bitmap bitmap, Rect rect) {
        // A recycled bitmap cannot be read, so it and null inputs are handed back unchanged.
        if (bitmap == null || bitmap.isRecycled() || rect == null) {
            return bitmap;
        }

        try {
            // Clamping to the image bounds lets rectangles that hang over an edge still be
            // processed; e.g. left -5 and right 40 on a 30-wide image become x1 = 0 and x2 = 30,
            // so columns 0 to 29.
            int x1 = Math.max(0, rect.left);
            int y1 = Math.max(0, rect.top);
            int x2 = Math.min(bitmap.getWidth(), rect.right);
            int y2 = Math.min(bitmap.getHeight(), rect.bottom);

            // A rectangle wholly outside the image, or with zero width or height, clamps to an
            // empty span and is skipped.
            if (x2 <= x1 || y2 <= y1) {
                return bitmap;
            }

            // 创建可修改的副本
            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);

            // 使用边缘采样填充
            fillWithEdgeSampling(result, x1, y1, x2, y2);

            // 应用简单的模糊来平滑过渡
            applyLocalBlur(result, x1, y1, x2, y2);

            LogUtil.debug(TAG, "轻量级 Inpaint 完成，区域: " + rect.toString());
            return result;

        } catch (Exception e) {
            // Failures are only logged; returning the original reference means any partly edited
            // copy is discarded.
            LogUtil.error(TAG, "轻量级 Inpaint 失败: " + e.getMessage(), null);
            return bitmap;
        }
    }

    /**
     * 使用边缘采样填充
     */
    private static void fillWithEdgeSampling(Bitmap bitmap, int x1, int y1, int x2, int y2) {
        int width = x2 - x1;
        int height = y2 - y1;

        if (width <= 0 || height <= 0) {
            return;
        }

        // 采样区域颜色
        int[] topColors = new int[width];
        int[] bottomColors = new int[width];
        int[] leftColors = new int[height];
        int[] rightColors = new int[height];

        // 采样范围（1 到 3 像素）
        int sampleRange = Math.max(1, Math.min(3, Math.min(y1, bitmap.getHeight() - y2)));
        
        // 采样上边缘
        for (int x = 0; x < width; x++) {
            int px = x1 + x;
            if (y1 > 0) {
                topColors[x] = sampleVertical(bitmap, px, Math.max(0, y1 - sampleRange), y1);
            } else {
                // With no rows above, the region's own first row is used, so its old content feeds
                // the fill.
                topColors[x] = bitmap.getPixel(px, y1);
            }
        }

        // 采样下边缘
        for (int x = 0; x < width; x++) {
            int px = x1 + x;
            if (y2 < bitmap.getHeight()) {
                bottomColors[x] = sampleVertical(bitmap, px, y2, Math.min(bitmap.getHeight(), y2 + sampleRange));
            } else {
                // Likewise, the region's own last row stands in when the region touches the bottom
                // edge.
                bottomColors[x] = bitmap.getPixel(px, y2 - 1);
            }
        }

        // 采样左边缘
        for (int y = 0; y < height; y++) {
            int py = y1 + y;
            if (x1 > 0) {
                leftColors[y] = sampleHorizontal(bitmap, Math.max(0, x1 - sampleRange), x1, py);
            } else {
                leftColors[y] = bitmap.getPixel(x1, py);
            }
        }

        // 采样右边缘
        for (int y = 0; y < height; y++) {
            int py = y1 + y;
            if (x2 < bitmap.getWidth()) {
                rightColors[y] = sampleHorizontal(bitmap, x2, Math.min(bitmap.getWidth(), x2 + sampleRange), py);
            } else {
                rightColors[y] = bitmap.getPixel(x2 - 1, py);
            }
        }

        // 填充区域
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // 计算权重
                float weightX = (float) x / Math.max(1, width - 1);
                float weightY = (float) y / Math.max(1, height - 1);
                
                // 双线性插值混合四个边缘的颜色
                int topBottomBlend = blendColors(topColors[x], bottomColors[x], weightY);
                int leftRightBlend = blendColors(leftColors[y], rightColors[y], weightX);
                
                // 最终混合
                int finalColor = blendColors(topBottomBlend, leftRightBlend, 0.5f);
                bitmap.setPixel(x1 + x, y1 + y, finalColor);
            }
        }
    }

    /**
     * 混合两个颜色
     */
    private static int blendColors(int color1, int color2, float weight) {
        // Weight 0 returns color1's channels and weight 1 returns color2's; the float sums are
        // truncated toward zero, and alpha is dropped.
        float w1 = 1.0f - weight;
        float w2 = weight;
        
        int r = (int)(Color.red(color1) * w1 + Color.red(color2) * w2);
        int g = (int)(Color.green(color1) * w1 + Color.green(color2) * w2);
        int b = (int)(Color.blue(color1) * w1 + Color.blue(color2) * w2);
        
        return Color.rgb(
            Math.min(255, Math.max(0, r)),
            Math.min(255, Math.max(0, g)),
            Math.min(255, Math.max(0, b))
        );
    }

    /**
     * 垂直采样（获取某个 X 坐标上一段范围的颜色）
     */
    private static int sampleVertical(Bitmap bitmap, int x, int y1, int y2) {
        int r = 0, g = 0, b = 0;
        int count = 0;

        // The range is half-open [y1, y2) and also capped at the bitmap height; an empty range
        // yields Color.GRAY instead of dividing by zero.
        for (int y = y1; y < y2 && y < bitmap.getHeight(); y++) {
            int color = bitmap.getPixel(x, y);
            r += Color.red(color);
            g += Color.green(color);
            b += Color.blue(color);
            count++;
        }

        if (count == 0) {
            return Color.GRAY;
        }

        // Integer division truncates each channel mean; e.g. reds 10, 11 and 11 give 32 / 3 = 10.
        return Color.rgb(r / count, g / count, b / count);
    }

    /**
     * 水平采样（获取某个 Y 坐标上一段范围的颜色）
     */
    private static int sampleHorizontal(Bitmap bitmap, int x1, int x2, int y) {
        int r = 0, g = 0, b = 0;
        int count = 0;

        // This uses the same half-open averaging as sampleVertical, along a row instead of a
        // column.
        for (int x = x1; x < x2 && x < bitmap.getWidth(); x++) {
            int color = bitmap.getPixel(x, y);
            r += Color.red(color);
            g += Color.green(color);
            b += Color.blue(color);
            count++;
        }

        if (count == 0) {
            return Color.GRAY;
        }

        return Color.rgb(r / count, g / count, b / count);
    }

    /**
     * 应用局部模糊来平滑过渡
     */
    private static void applyLocalBlur(Bitmap bitmap, int x1, int y1, int x2, int y2) {
        // 简单的 3x3 平均模糊，边界向外扩展的像素数
        int blurRadius = 2;
        
        // 扩展边界
        int startX = Math.max(0, x1 - blurRadius);
        // The work area extends two pixels past the region on each side, clipped to the image.
        int startY = Math.max(0, y1 - blurRadius);
        int endX = Math.min(bitmap.getWidth(), x2 + blurRadius);
        int endY = Math.min(bitmap.getHeight(), y2 + blurRadius);

        int width = endX - startX;
        int height = endY - startY;

        if (width <= 0 || height <= 0) {
            return;
        }

        // 读取像素
        int[][] pixels = new int[height][width];
        // Pixels are copied out first so each 3x3 average reads pre-blur values rather than
        // neighbours already blurred in this pass.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y][x] = bitmap.getPixel(startX + x, startY + y);
            }
        }

        // 应用模糊（扩展区域内，跳过最外一圈）
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int r = 0, g = 0, b = 0;
                int count = 0;

                // 3x3 平均
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int color = pixels[y + dy][x + dx];
                        r += Color.red(color);
                        g += Color.green(color);
                        b += Color.blue(color);
                        count++;
                    }
                }

                // 设置模糊后的颜色
                int blurredColor = Color.rgb(r / count, g / count, b / count);
                bitmap.setPixel(startX + x, startY + y, blurredColor);
            }
        }
    }

    /**
     * 批量修复多个区域
     */
    public static Bitmap inpaintRegions(Bitmap bitmap, List<Rect> rects) {
        if (bitmap == null || bitmap.isRecycled() || rects == null || rects.isEmpty()) {
            return bitmap;
        }

        try {
            // One copy is shared by all regions, processed in list order, so a later region
            // touching an earlier one samples edges that are already filled and blurred.
            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);

            for (Rect region : rects) {
                int x1 = Math.max(0, region.left);
                int y1 = Math.max(0, region.top);
                int x2 = Math.min(result.getWidth(), region.right);
                int y2 = Math.min(result.getHeight(), region.bottom);

                // Empty or off-image rectangles are skipped but still counted in the logged total.
                if (x2 > x1 && y2 > y1) {
                    fillWithEdgeSampling(result, x1, y1, x2, y2);
                    applyLocalBlur(result, x1, y1, x2, y2);
                }
            }

            LogUtil.debug(TAG, "批量轻量级 Inpaint 完成，共处理 " + rects.size() + " 个区域");
            return result;

        } catch (Exception e) {
            // A null list entry or any other exception discards the work on every region and
            // returns the input.
            LogUtil.error(TAG, "批量轻量级 Inpaint 失败: " + e.getMessage(), null);
            return bitmap;
        }
    }
}
