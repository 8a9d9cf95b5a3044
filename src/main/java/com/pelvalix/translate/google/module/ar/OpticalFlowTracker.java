/*
 * Follows rectangular regions, each with attached text, from frame to frame by template matching.
 * updateFrame drives the work: for each region it searches a window around the old box in the new
 * frame and scores placements of the old box's previous-frame pixels by normalized
 * cross-correlation of gray values. It then eases the box toward the best placement and raises or
 * lowers its confidence. The tracker keeps its own copy of the last frame, so the first
 * updateFrame call only stores a frame and tracking starts on the second. Callers add regions with
 * addTrackedRegion, prune them with cleanupRegions, read them via getActiveRegions and free the
 * stored frame with release.
 */
package com.pelvalix.translate.google.module.ar;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class OpticalFlowTracker {
    private static final String TAG = "OpticalFlowTracker";
    /**
     * Minimum NCC score for findBestMatch to accept a match, and also the minimum confidence for
     * getActiveRegions.
     */
    private static final float TRACKING_THRESHOLD = 0.08f;
    /**
     * Pixels added on each side of a box to form its search window.
     */
    private static final int MAX_SEARCH_RADIUS = 120;
    /**
     * Weight given to the new position in smoothMotion; updateFrame uses 0.95 instead when it is
     * told of high movement.
     */
    private static final float MOTION_SMOOTHING = 0.9f;
    private static final float SCALE_SMOOTHING = 0.7f;

    // 跟踪区域数据类
    public static class TrackedRegion {
        public Rect boundingBox;
        public String text;
        public long timestamp;
        /**
         * Kept in [0, 1] by trackRegion: starts at 1, +0.05 per match, -0.1 per miss, -0.3 per
         * exception.
         */
        public float confidence;  // 跟踪置信度
        /**
         * Exponentially smoothed shift of the box's left edge per update, in pixels, written by
         * smoothMotion.
         */
        public float velocityX;   // X方向速度
        public float velocityY;   // Y方向速度

        public TrackedRegion(Rect box, String text, long timestamp) {
            // Copied so that later changes to the caller's Rect do not move the tracked box.
            this.boundingBox = new Rect(box);
            this.text = text;
            this.timestamp = timestamp;
            this.confidence = 1.0f;
            this.velocityX = 0;
            this.velocityY = 0;
        }
    }

    private List<TrackedRegion> trackedRegions;
    private Bitmap previousFrame;

    public OpticalFlowTracker() {
        trackedRegions = new ArrayList<>();
    }

    /**
     * Returns the Pearson correlation of gray values over two same-sized regions, in [-1, 1],
     * where 1 means identical up to brightness and contrast. An out-of-frame region, a size
     * mismatch, an empty region or an exception gives 0.0, and so does a perfectly flat patch with
     * zero variance. Every pixel is read with Bitmap.getPixel in each of two passes, so the cost
     * grows with region area.
     */
    private double calculateNCC(Rect prevRegion, Bitmap prevFrame, Rect currRegion, Bitmap currFrame) {
        if (prevFrame == null || currFrame == null) {
            return 0.0;
        }

        try {
            // 确保两个区域大小相同且在图像范围内
            int imgWidth = prevFrame.getWidth();
            int imgHeight = prevFrame.getHeight();
            int currWidth = currFrame.getWidth();
            int currHeight = currFrame.getHeight();

            if (prevRegion.right > imgWidth || prevRegion.bottom > imgHeight ||
                prevRegion.left < 0 || prevRegion.top < 0 ||
                currRegion.right > currWidth || currRegion.bottom > currHeight ||
                currRegion.left < 0 || currRegion.top < 0) {
                return 0.0;
            }

            int width = prevRegion.width();
            int height = prevRegion.height();

            if (width != currRegion.width() || height != currRegion.height()) {
                return 0.0;
            }

            int totalPixels = width * height;
            if (totalPixels <= 0) {
                return 0.0;
            }

            // 计算均值
            double prevMean = 0, currMean = 0;

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int prevX = prevRegion.left + x;
                    int prevY = prevRegion.top + y;
                    int currX = currRegion.left + x;
                    int currY = currRegion.top + y;

                    if (prevX >= 0 && prevX < imgWidth && prevY >= 0 && prevY < imgHeight &&
                        currX >= 0 && currX < currWidth && currY >= 0 && currY < currHeight) {

                        int prevPixel = prevFrame.getPixel(prevX, prevY);
                        int currPixel = currFrame.getPixel(currX, currY);

                        prevMean += getGrayValue(prevPixel);
                        currMean += getGrayValue(currPixel);
                    }
                }
            }

            // Dividing by the full area is exact because the bounds checks above ensure every
            // pixel passed the inner test.
            prevMean /= totalPixels;
            currMean /= totalPixels;

            // 计算标准差和协方差
            double prevStd = 0, currStd = 0, covariance = 0;

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int prevX = prevRegion.left + x;
                    int prevY = prevRegion.top + y;
                    int currX = currRegion.left + x;
                    int currY = currRegion.top + y;

                    if (prevX >= 0 && prevX < imgWidth && prevY >= 0 && prevY < imgHeight &&
                        currX >= 0 && currX < currWidth && currY >= 0 && currY < currHeight) {

                        int prevPixel = prevFrame.getPixel(prevX, prevY);
                        int currPixel = currFrame.getPixel(currX, currY);

                        double prevDiff = getGrayValue(prevPixel) - prevMean;
                        double currDiff = getGrayValue(currPixel) - currMean;

                        covariance += prevDiff * currDiff;
                        prevStd += prevDiff * prevDiff;
                        currStd += currDiff * currDiff;
                    }
                }
            }

            double denominator = Math.sqrt(prevStd * currStd);
            return denominator > 0 ? covariance / denominator : 0.0;

        } catch (Exception e) {
            return 0.0;
        }
    }

    // 扩展搜索区域
    private Rect expandRect(Rect rect, int expansion, int maxWidth, int maxHeight) {
        // Clamps each edge to the frame; e.g. box (10, 20, 110, 70) with expansion 120 in a
        // 640x480 frame becomes (0, 0, 230, 190).
        return new Rect(
            Math.max(0, rect.left - expansion),
            Math.max(0, rect.top - expansion),
            Math.min(maxWidth, rect.right + expansion),
            Math.min(maxHeight, rect.bottom + expansion)
        );
    }

    // 找到最匹配的区域位置
    private Rect findBestMatch(Rect prevRegion, Bitmap prevFrame, Bitmap currFrame, Rect searchRegion) {
        if (currFrame == null || prevFrame == null) {
            return null;
        }

        int regionWidth = prevRegion.width();
        int regionHeight = prevRegion.height();

        // 确保区域尺寸有效
        if (regionWidth <= 0 || regionHeight <= 0) {
            return null;
        }

        int frameWidth = currFrame.getWidth();
        int frameHeight = currFrame.getHeight();

        // 限制搜索区域在帧内
        int minX = Math.max(0, searchRegion.left);
        int minY = Math.max(0, searchRegion.top);
        // These bounds range over candidate top-left corners: subtracting the region size keeps
        // each candidate inside the frame, while the search rect's right and bottom edges only cap
        // the corner, so candidates can reach past the search rect by up to one region size.
        int maxX = Math.min(frameWidth - regionWidth, searchRegion.right);
        int maxY = Math.min(frameHeight - regionHeight, searchRegion.bottom);

        if (minX > maxX || minY > maxY) {
            return null;
        }

        double bestScore = -1;
        Rect bestMatch = null;

        // 在搜索区域内滑动窗口寻找最佳匹配
        int stepSize = Math.max(1, Math.min(regionWidth, regionHeight) / 20);  // 动态步长

        for (int y = minY; y <= maxY; y += stepSize) {
            for (int x = minX; x <= maxX; x += stepSize) {
                Rect currentRegion = new Rect(x, y, x + regionWidth, y + regionHeight);

                // 确保当前区域在边界内
                if (currentRegion.right > frameWidth || currentRegion.bottom > frameHeight) {
                    continue;
                }

                double score = calculateNCC(prevRegion, prevFrame, currentRegion, currFrame);

                // Strict greater-than keeps the first candidate in scan order (top to bottom, left
                // to right) when scores tie.
                if (score > bestScore) {
                    bestScore = score;
                    bestMatch = new Rect(currentRegion);
                }
            }
        }

        // The best placement is returned only if its score exceeds TRACKING_THRESHOLD; otherwise
        // trackRegion counts a miss.
        return bestScore > TRACKING_THRESHOLD ? bestMatch : null;
    }

    // 获取像素的灰度值
    private int getGrayValue(int color) {
        // Plain average of the red, green and blue bytes, with alpha ignored; pure red (255, 0, 0)
        // gives 85.
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return (r + g + b) / 3;
    }

    // 平滑移动
    private void smoothMotion(TrackedRegion region, Rect newBox, float smoothing) {
        Rect oldBox = region.boundingBox;
        int oldLeft = oldBox.left;
        int oldTop = oldBox.top;

        // 使用指数移动平均平滑位置变化
        int smoothedLeft = (int)(smoothing * newBox.left + (1 - smoothing) * oldBox.left);
        int smoothedTop = (int)(smoothing * newBox.top + (1 - smoothing) * oldBox.top);
        int smoothedRight = (int)(smoothing * newBox.right + (1 - smoothing) * oldBox.right);
        int smoothedBottom = (int)(smoothing * newBox.bottom + (1 - smoothing) * oldBox.bottom);

        region.boundingBox.set(smoothedLeft, smoothedTop, smoothedRight, smoothedBottom);

        // 更新速度信息
        float deltaX = smoothedLeft - oldLeft;
        float deltaY = smoothedTop - oldTop;
        // Velocity blends 20% of its old value with 80% of this update's shift; from 0 with the
        // 18-pixel shift above it becomes 14.4.
        region.velocityX = region.velocityX * 0.2f + deltaX * 0.8f;
        region.velocityY = region.velocityY * 0.2f + deltaY * 0.8f;
    }

    // 更新跟踪区域
    private void trackRegion(TrackedRegion trackedRegion, Bitmap prevFrame, Bitmap currFrame, float motionSmoothing) {
        try {
            // 获取扩展后的搜索区域
            Rect expandedSearch = expandRect(trackedRegion.boundingBox, MAX_SEARCH_RADIUS,
                                          currFrame.getWidth(), currFrame.getHeight());

            // 实时跟踪算法：滑动窗口 + NCC匹配
            Rect newPosition = findBestMatch(trackedRegion.boundingBox, prevFrame, currFrame, expandedSearch);

            if (newPosition != null) {
                // 使用传入的平滑系数
                smoothMotion(trackedRegion, newPosition, motionSmoothing);
                // Example: starting at 1.0, nine misses in a row leave about 0.1 (still active), a
                // tenth drops it to about 0 so cleanupRegions removes it, and each match adds back
                // 0.05.
                trackedRegion.confidence = Math.min(1.0f, trackedRegion.confidence + 0.05f);
            } else {
                // 跟踪失败，降低置信度
                trackedRegion.confidence = Math.max(0.0f, trackedRegion.confidence - 0.1f);
            }

        } catch (Exception e) {
            // This penalty is larger than a miss, so four exceptions in a row bring confidence
            // from 1.0 to 0.
            trackedRegion.confidence = Math.max(0.0f, trackedRegion.confidence - 0.3f);
        }
    }

    // 添加新的跟踪区域
    public TrackedRegion addTrackedRegion(Rect boundingBox, String text, long timestamp) {
        TrackedRegion region = new TrackedRegion(boundingBox, text, timestamp);
        // There is no duplicate check, so adding the same box twice tracks two independent
        // regions.
        trackedRegions.add(region);
        return region;
    }

    // 清理旧的跟踪区域
    public void cleanupRegions(long currentTime) {
        // Age is measured against region.timestamp in whatever units currentTime uses. The
        // confidence cutoff is below TRACKING_THRESHOLD, so a region can be inactive before it is
        // removed.
        trackedRegions.removeIf(region ->
            (currentTime - region.timestamp > 15000) ||  // 超过 15 秒
            (region.confidence < 0.026666665f)
        );
    }

    // 获取活跃的跟踪区域
    public List<TrackedRegion> getActiveRegions() {
        // Returns a new list holding the same TrackedRegion objects, so callers see later updates
        // and their own changes affect tracking.
        List<TrackedRegion> active = new ArrayList<>();
        for (TrackedRegion region : trackedRegions) {
            if (region.confidence > TRACKING_THRESHOLD) {
                active.add(region);
            }
        }
        return active;
    }

    // 释放资源
    public void release() {
        if (previousFrame != null) {
            // Only the tracker's own copy is recycled; Bitmaps passed to updateFrame remain the
            // caller's.
            previousFrame.recycle();
            previousFrame = null;
        }
        trackedRegions.clear();
    }

    // 更新帧数据
    public void updateFrame(Bitmap currentFrame, boolean isHighMovement) {
        if (currentFrame == null) return;

        // 高速移动时更快跟随新位置
        float smoothing = isHighMovement ? 0.95f : MOTION_SMOOTHING;

        // Without a previous frame there is nothing to match against, so the first call only
        // stores a copy.
        if (previousFrame != null && !trackedRegions.isEmpty()) {
            // 更新跟踪区域
            for (TrackedRegion region : trackedRegions) {
                trackRegion(region, previousFrame, currentFrame, smoothing);
            }
        }

        // 更新前一帧
        if (previousFrame != null) {
            // Recycled only after tracking, because trackRegion reads it above as the template
            // source.
            previousFrame.recycle();
        }
        // Copying keeps the stored frame valid even if the caller recycles or reuses currentFrame;
        // the false argument makes the copy immutable.
        previousFrame = currentFrame.copy(currentFrame.getConfig(), false);
    }
}
