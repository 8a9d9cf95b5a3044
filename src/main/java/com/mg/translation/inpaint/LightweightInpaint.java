/*
 * Erases rectangular areas of a Bitmap in place, using only the pixels around them. fillRegion
 * first samples a margin around the rectangle. If the luminance there is nearly uniform, it paints
 * the rectangle with the average colour through a Canvas. Otherwise it fills each pixel by
 * blending colours sampled just outside its four sides. blurRegion can then smooth the interior
 * with a 3x3 box average. blendColors, averageRowColor and averageColumnColor are the helpers for
 * this fill. Neither writing method works on a copy, so the bitmap must be mutable, and fillRegion
 * does not clamp its rectangle, so that rectangle must lie inside the bitmap.
 */
package com.mg.translation.inpaint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 轻量级像素填充工具类<br>
 * 
 * 功能：使用周围像素插值填充区域，无需OpenCV集成
 */
public class LightweightInpaint {

    /**
     * 区域均值模糊<br>
     * 仅对指定区域处理，避免整图模糊<br>
     * 实现：使用3x3的均值模糊，区域最外一圈像素只作为邻域参与计算
     * 
     * @param bitmap 目标Bitmap
     * @param roiLeft 区域左边界
     * @param roiTop 区域上边界
     * @param roiRight 区域右边界
     * @param roiBottom 区域下边界
     */
    public static void blurRegion(Bitmap bitmap, 
                                   int roiLeft, int roiTop, 
                                   int roiRight, int roiBottom) {
        // 将区域限制在图像范围内
        int blurLeft = Math.max(0, roiLeft);
        int blurTop = Math.max(0, roiTop);
        int blurRight = Math.min(bitmap.getWidth(), roiRight);
        int blurBottom = Math.min(bitmap.getHeight(), roiBottom);
        
        int blurWidth = blurRight - blurLeft;
        int blurHeight = blurBottom - blurTop;
        
        // Returns without any change when the clamped region is empty, for example when it lies
        // entirely outside the image.
        if (blurWidth <= 0 || blurHeight <= 0) return;
        
        // 创建像素数组用于模糊处理
        int[][] pixels = new int[blurHeight][blurWidth];
        
        // 读取像素
        for (int y = 0; y < blurHeight; y++) {
            // Every pixel is copied before any write, so each average uses original values;
            // blurring in place would feed already-blurred neighbours into later pixels.
            for (int x = 0; x < blurWidth; x++) {
                int pixel = bitmap.getPixel(blurLeft + x, blurTop + y);
                pixels[y][x] = pixel;
            }
        }
        
        // 应用3x3均值模糊
        for (int y = 1; y < blurHeight - 1; y++) {
            for (int x = 1; x < blurWidth - 1; x++) {
                // 计算3x3邻域的平均值
                int rSum = 0, gSum = 0, bSum = 0;
                for (int ky = -1; ky <= 1; ky++) {
                    for (int kx = -1; kx <= 1; kx++) {
                        int p = pixels[y + ky][x + kx];
                        rSum += Color.red(p);
                        gSum += Color.green(p);
                        bSum += Color.blue(p);
                    }
                }
                // Integer division truncates the averages, and Color.rgb makes the pixel fully
                // opaque, so the original alpha is discarded.
                int r = rSum / 9;
                int g = gSum / 9;
                int b = bSum / 9;
                bitmap.setPixel(blurLeft + x, blurTop + y, 
                    Color.rgb(r, g, b));
            }
        }
    }
    
    /**
     * 颜色混合（加权平均）<br>
     * 
     * @param alpha 混合权重 (0.0-1.0)
     * @param color1 颜色1
     * @param color2 颜色2
     * @return 混合后的颜色
     */
    public static int blendColors(float alpha, int color1, int color2) {
        // alpha 0 returns color1's RGB and alpha 1 returns color2's. For example, alpha 0.25 with
        // reds 200 and 100 gives 200*0.75 + 100*0.25 = 175. The result is always opaque.
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);
        
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);
        
        int r = (int) (r1 * (1 - alpha) + r2 * alpha);
        int g = (int) (g1 * (1 - alpha) + g2 * alpha);
        int b = (int) (b1 * (1 - alpha) + b2 * alpha);
        
        // Clamping keeps each channel in 0..255 even when alpha lies outside 0..1.
        return Color.rgb(
            Math.min(255, Math.max(0, r)),
            Math.min(255, Math.max(0, g)),
            Math.min(255, Math.max(0, b))
        );
    }
    
    /**
     * 使用周围像素填充区域（文本擦除）<br>
     * 
     * 策略：
     * 1. 从区域的扩展边界提取背景色
     * 2. 检测大面积纯色背景，如果检测到则直接单色填充
     * 3. 如果背景不纯或复杂（渐变/花纹/图像），使用插值填充
     * 
     * @param bitmap 目标Bitmap
     * @param left 左边界
     * @param top 上边界
     * @param right 右边界
     * @param bottom 下边界
     */
    public static void fillRegion(Bitmap bitmap, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        
        // An empty or inverted rectangle leaves the bitmap unchanged.
        if (width <= 0 || height <= 0) return;
        
        // 获取图片尺寸
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        
            // 扩展边界：从边界向外扩展 3-12 像素（按区域短边的1/10），确保采样到足够的背景区域
            int extendPx = Math.max(3, Math.min(12, Math.min(width, height) / 10));

        // extendPx is a tenth of the shorter side, clamped to 3..12: a 50x200 region gives 5, a
        // 20x20 region gives 3 and a 300x400 region gives 12. The margin is clipped at the image
        // edges, so it can vanish on a side where the region touches the border.
        int extendedLeft = Math.max(0, left - extendPx);
        int extendedTop = Math.max(0, top - extendPx);
        int extendedRight = Math.min(imageWidth, right + extendPx);
        int extendedBottom = Math.min(imageHeight, bottom + extendPx);
        
        int extendedWidth = extendedRight - extendedLeft;
        int extendedHeight = extendedBottom - extendedTop;
        
        // ============ 检测并处理大面积纯色背景 ============
        // 如果扩展区域在两个方向上都大于目标区域，检测目标区域以外的扩展部分是否为大面积纯色
        solidColorCheck:
        if (extendedWidth > width && extendedHeight > height) {
            // 计算扩展区域与目标区域的面积差
            long extendedArea = (long) extendedWidth * extendedHeight;
            long targetArea = (long) width * height;
            // Worked example: a 50x40 region away from the edges gets extendPx 4, an extended box
            // of 58x48 = 2784 and a ring of 784 pixels. sampleStep is then (int) sqrt(7.84) = 2.
            long expandedArea = extendedArea - targetArea;
            
            // 如果扩展区域有足够大的面积（至少32像素），进行纯色检测
            if (expandedArea >= 32) {
                // 在扩展区域中均匀采样
                int sampleStep = Math.max(1, (int)Math.sqrt(expandedArea / 100.0)); // 约采样100个点
                
                // At most 256 luminances are stored, and both loops stop once the array is full.
                double[] luminances = new double[256]; // 最多存储256个采样点
                int sampleCount = 0;
                
                // 采样扩展区域（但不采样目标区域）
                int rSum = 0, gSum = 0, bSum = 0;
                // Scanning runs row by row from the top, so a large ring can fill the 256 cap
                // before its lower rows are reached.
                for (int y = extendedTop; y < extendedBottom && sampleCount < 256; y += sampleStep) {
                    for (int x = extendedLeft; x < extendedRight && sampleCount < 256; x += sampleStep) {
                        // 跳过目标区域内部
                        if (!(x >= left && x < right && y >= top && y < bottom)) {
                            // If getPixel throws, the labelled break leaves the whole solid-colour
                            // block, and the code falls through to interpolation.
                            try {
                                int pixel = bitmap.getPixel(x, y);
                                
                                int r = Color.red(pixel);
                                int g = Color.green(pixel);
                                int b = Color.blue(pixel);
                                rSum += r; gSum += g; bSum += b;
                                
                                // 计算亮度：加权平均
                                double luminance = 0.299 * r + 0.587 * g + 0.114 * b;
                                // Luminance uses the BT.601 luma weights, so green counts most.
                                luminances[sampleCount] = luminance;
                                sampleCount++;
                            } catch (Exception e) {
                                // 采样失败时放弃纯色检测，改用插值填充
                                break solidColorCheck;
                            }
                        }
                    }
                }
                
                // 至少需要采样一定数量的点才能判断
                if (sampleCount >= 8) {
                    // 计算亮度方差
                    double avgLuminance = 0;
                    // Fewer than 8 samples are treated as too little evidence, and interpolation
                    // is used instead.
                    for (int i = 0; i < sampleCount; i++) {
                        avgLuminance += luminances[i];
                    }
                    avgLuminance /= sampleCount;
                    
                    double variance = 0;
                    for (int i = 0; i < sampleCount; i++) {
                        double diff = luminances[i] - avgLuminance;
                        variance += diff * diff;
                    }
                    variance /= sampleCount;
                    // stdDev is the population standard deviation. Uniform samples give 0 and
                    // trigger the solid fill, while luminances alternating between 100 and 130
                    // give 15, which is above the threshold.
                    double stdDev = Math.sqrt(variance);
                    
                    // 标准差阈值：12（越小表示背景越纯色）
                    double stdDevThreshold = 12.0;
                    
                    if (stdDev < stdDevThreshold) {
                        // 检测到大面积纯色背景，使用平均色直接填充
                        int avgR = rSum / sampleCount;
                        int avgG = gSum / sampleCount;
                        int avgB = bSum / sampleCount;
                        int solidColor = Color.rgb(avgR, avgG, avgB);
                        
                        // 使用Canvas快速填充（比像素级更快）
                        Paint paint = new Paint();
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(solidColor);
                        // Anti-aliasing is off so the filled edges land exactly on pixel
                        // boundaries. Creating a Canvas on the bitmap requires it to be mutable.
                        paint.setAntiAlias(false);
                        
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawRect(left, top, right, bottom, paint);
                        
                        // The solid fill replaces the whole rectangle, so the interpolation below
                        // is skipped.
                        return;
                    }
                    // 如果标准差 >= 阈值，说明背景有纹理/渐变/局部复杂性，继续使用插值填充
                }
            }
            // 如果扩展区域面积太小或采样点不足，继续使用插值填充
        }
        
        // ============ 背景复杂时，使用插值填充 ============
        
        // 提取四个边的平均颜色
        int[] topColors = new int[width];
        // The top and bottom arrays hold one colour per column of the rectangle; the left and
        // right arrays hold one colour per row.
        int[] bottomColors = new int[width];
        int[] leftColors = new int[height];
        int[] rightColors = new int[height];
        
            // 从边界向外最多采样3像素，取平均值以获得更准确的背景色（越界部分由采样函数截断）
            int samplePixels = 3;
            
            // 提取顶部边缘颜色（从边界外采样多行取平均）
            for (int x = 0; x < width; x++) {
                int srcX = left + x;
                // Up to 3 rows above the region are averaged, clipped at row 0; for example, top =
                // 2 averages rows 0 and 1. When the region touches the top edge, its own first row
                // is used instead.
                if (top > 0) {
                    topColors[x] = averageColumnColor(bitmap, srcX, Math.max(0, top - samplePixels), top);
                } else {
                    topColors[x] = bitmap.getPixel(srcX, top);
                }
            }
            
            // 提取底部边缘颜色
            for (int x = 0; x < width; x++) {
                int srcX = left + x;
                if (bottom < imageHeight) {
                    bottomColors[x] = averageColumnColor(bitmap, srcX, bottom, Math.min(imageHeight, bottom + samplePixels));
                } else {
                    // When the region touches the bottom edge, the last row inside it stands in
                    // for the colour outside.
                    bottomColors[x] = bitmap.getPixel(srcX, bottom - 1);
                }
            }
            
            // 提取左侧边缘颜色
            for (int y = 0; y < height; y++) {
                int srcY = top + y;
                if (left > 0) {
                    leftColors[y] = averageRowColor(bitmap, Math.max(0, left - samplePixels), left, srcY);
                } else {
                    // When the region touches the left edge, its own first column is used.
                    leftColors[y] = bitmap.getPixel(left, srcY);
                }
            }
            
            // 提取右侧边缘颜色
            for (int y = 0; y < height; y++) {
                int srcY = top + y;
                if (right < imageWidth) {
                    rightColors[y] = averageRowColor(bitmap, right, Math.min(imageWidth, right + samplePixels), srcY);
                } else {
                    // When the region touches the right edge, its last inside column is used.
                    rightColors[y] = bitmap.getPixel(right - 1, srcY);
                }
            }
            
            // 按位置线性插值填充每个像素
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // 越接近下边/右边，越偏向对应边的颜色
                    float horizontalRatio = (float) x / Math.max(1, width - 1);
                    float verticalRatio = (float) y / Math.max(1, height - 1);
                    
                    // 从四个方向采样颜色
                    int topColor = topColors[x];
                    int bottomColor = bottomColors[x];
                    int leftColor = leftColors[y];
                    int rightColor = rightColors[y];
                    
                    // 垂直方向混合（上下）
                    int verticalColor = blendColors(verticalRatio, topColor, bottomColor);
                    
                    // 水平方向混合（左右）
                    int horizontalColor = blendColors(horizontalRatio, leftColor, rightColor);
                    
                    // 最终颜色：垂直和水平混合的平均
                    int finalColor = blendColors(0.5f, verticalColor, horizontalColor);
                    
                    // 设置像素
                    bitmap.setPixel(left + x, top + y, finalColor);
                }
            }
    }
    
    /**
     * 计算行的平均颜色
     */
    public static int averageRowColor(Bitmap bitmap, int startX, int endX, int y) {
        // Averages the pixels in [startX, endX) on row y and skips x at or beyond the width; a
        // negative x makes getPixel throw. The result is opaque, so alpha is dropped.
        int rSum = 0, gSum = 0, bSum = 0;
        int count = 0;
        
        for (int x = startX; x < endX; x++) {
            if (x < bitmap.getWidth()) {
                int pixel = bitmap.getPixel(x, y);
                rSum += Color.red(pixel);
                gSum += Color.green(pixel);
                bSum += Color.blue(pixel);
                count++;
            }
        }
        
        // Gray is returned when nothing was counted, for example when startX >= endX or startX is
        // at or past the width.
        if (count == 0) return Color.GRAY;
        return Color.rgb(rSum / count, gSum / count, bSum / count);
    }
    
    /**
     * 计算列的平均颜色
     */
    public static int averageColumnColor(Bitmap bitmap, int x, int startY, int endY) {
        // Column counterpart of averageRowColor: it averages [startY, endY) at column x, skips y
        // at or beyond the height, and returns Gray when nothing was counted.
        int rSum = 0, gSum = 0, bSum = 0;
        int count = 0;
        
        for (int y = startY; y < endY; y++) {
            if (y < bitmap.getHeight()) {
                int pixel = bitmap.getPixel(x, y);
                rSum += Color.red(pixel);
                gSum += Color.green(pixel);
                bSum += Color.blue(pixel);
                count++;
            }
        }
        
        if (count == 0) return Color.GRAY;
        return Color.rgb(rSum / count, gSum / count, bSum / count);
    }
}
