package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Internal utility helpers for image analysis and color decisions.
 */
public final class BitmapColorUtils {
    /**
     * Extracts the most dominant color of a region.
     *
     * This method samples the corners, the perimeter and inner rows and columns of the region,
     * then determines the most frequent color cluster among the samples.
     *
     * @param sourceBitmap The source bitmap to analyze
     * @param minX Left boundary of analysis region (absolute coordinate)
     * @param minY Top boundary of analysis region (absolute coordinate)
     * @param width Width of analysis region
     * @param height Height of analysis region
     * @return The most dominant color found in the region
     */
    public static int getDominantColor(Bitmap sourceBitmap, int minX, int minY, int width, int height) {
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return 0;
        }

        // Validate and clamp bounds to image; the end is computed from the requested start
        int imageWidth = sourceBitmap.getWidth();
        int imageHeight = sourceBitmap.getHeight();
        int requestedX = minX;
        int requestedY = minY;
        minX = Math.max(0, Math.min(minX, imageWidth - 1));
        minY = Math.max(0, Math.min(minY, imageHeight - 1));
        int maxX = Math.max(minX + 1, Math.min(requestedX + width, imageWidth));
        int maxY = Math.max(minY + 1, Math.min(requestedY + height, imageHeight));

        int actualWidth = maxX - minX;
        int actualHeight = maxY - minY;

        if (actualWidth <= 0 || actualHeight <= 0) {
            return 0;
        }

        // Handle single-pixel region
        if (actualWidth == 1 && actualHeight == 1) {
            try {
                return sourceBitmap.getPixel(minX, minY);
            } catch (Exception e) {
                return Color.BLACK;
            }
        }

        // Collect samples from corners, perimeter and inner rows/columns
        List<Integer> edgeColors = new ArrayList<>(48);

        // Corner block sampling with dynamic band size based on region dimensions
        int bandSize = Math.min(Math.min(actualWidth, actualHeight) / 6, 4);

        // Top-left corner
        for (int x = minX; x < minX + bandSize && x < minX + actualWidth; x++) {
            for (int y = minY; y < minY + bandSize && y < minY + actualHeight; y++) {
                if (isInBounds(sourceBitmap, x, y)) {
                    PixelSampler.addSample(sourceBitmap, x, y, edgeColors);
                }
            }
        }

        // Top-right corner
        for (int x = Math.max(minX, minX + actualWidth - bandSize); x < minX + actualWidth; x++) {
            for (int y = minY; y < minY + bandSize && y < minY + actualHeight; y++) {
                if (isInBounds(sourceBitmap, x, y)) {
                    PixelSampler.addSample(sourceBitmap, x, y, edgeColors);
                }
            }
        }

        // Bottom-left corner
        for (int x = minX; x < minX + bandSize && x < minX + actualWidth; x++) {
            for (int y = Math.max(minY, minY + actualHeight - bandSize); y < minY + actualHeight; y++) {
                if (isInBounds(sourceBitmap, x, y)) {
                    PixelSampler.addSample(sourceBitmap, x, y, edgeColors);
                }
            }
        }

        // Bottom-right corner
        for (int x = Math.max(minX, minX + actualWidth - bandSize); x < minX + actualWidth; x++) {
            for (int y = Math.max(minY, minY + actualHeight - bandSize); y < minY + actualHeight; y++) {
                if (isInBounds(sourceBitmap, x, y)) {
                    PixelSampler.addSample(sourceBitmap, x, y, edgeColors);
                }
            }
        }

        // Perimeter sampling
        int cornerSamples = Math.max(2, Math.min(actualWidth, actualHeight) / 8);

        // Top edge perimeter
        for (int x = minX + cornerSamples; x < minX + actualWidth - cornerSamples; x += cornerSamples) {
            if (isInBounds(sourceBitmap, x, minY)) {
                PixelSampler.addSample(sourceBitmap, x, minY, edgeColors);
            }
        }

        // Bottom edge perimeter
        for (int x = minX + cornerSamples; x < minX + actualWidth - cornerSamples; x += cornerSamples) {
            if (isInBounds(sourceBitmap, x, minY + actualHeight - 1)) {
                PixelSampler.addSample(sourceBitmap, x, minY + actualHeight - 1, edgeColors);
            }
        }

        // Left edge perimeter
        for (int y = minY + cornerSamples; y < minY + actualHeight - cornerSamples; y += cornerSamples) {
            if (isInBounds(sourceBitmap, minX, y)) {
                PixelSampler.addSample(sourceBitmap, minX, y, edgeColors);
            }
        }

        // Right edge perimeter
        for (int y = minY + cornerSamples; y < minY + actualHeight - cornerSamples; y += cornerSamples) {
            if (isInBounds(sourceBitmap, minX + actualWidth - 1, y)) {
                PixelSampler.addSample(sourceBitmap, minX + actualWidth - 1, y, edgeColors);
            }
        }

        // Inner row and column sampling for larger regions
        if (actualWidth > 15 && actualHeight > 15) {
            int cornerRegionSize = actualWidth / 4;
            int cornerRegionHeight = actualHeight / 4;
            int regionSamples = Math.max(3, Math.min(actualWidth, actualHeight) / 6);

            // Inner top row
            for (int x = minX + cornerRegionSize; x < minX + actualWidth - cornerRegionSize; x += regionSamples) {
                if (isInBounds(sourceBitmap, x, minY + cornerRegionHeight / 2)) {
                    PixelSampler.addSample(sourceBitmap, x, minY + cornerRegionHeight / 2, edgeColors);
                }
            }

            // Inner bottom row
            for (int x = minX + cornerRegionSize; x < minX + actualWidth - cornerRegionSize; x += regionSamples) {
                if (isInBounds(sourceBitmap, x, minY + actualHeight - cornerRegionHeight / 2 - 1)) {
                    PixelSampler.addSample(sourceBitmap, x, minY + actualHeight - cornerRegionHeight / 2 - 1, edgeColors);
                }
            }

            // Inner left column
            for (int y = minY + cornerRegionHeight; y < minY + actualHeight - cornerRegionHeight; y += regionSamples) {
                if (isInBounds(sourceBitmap, minX + cornerRegionSize / 2, y)) {
                    PixelSampler.addSample(sourceBitmap, minX + cornerRegionSize / 2, y, edgeColors);
                }
            }

            // Inner right column
            for (int y = minY + cornerRegionHeight; y < minY + actualHeight - cornerRegionHeight; y += regionSamples) {
                if (isInBounds(sourceBitmap, minX + actualWidth - cornerRegionSize / 2 - 1, y)) {
                    PixelSampler.addSample(sourceBitmap, minX + actualWidth - cornerRegionSize / 2 - 1, y, edgeColors);
                }
            }
        }

        // Fallback: if no colors were collected, average a grid of points over the region
        if (edgeColors.isEmpty()) {
            int sampleWidth = Math.min(actualWidth, 8);
            int sampleHeight = Math.min(actualHeight, 8);
            long totalR = 0, totalG = 0, totalB = 0;
            int validSamples = 0;

            for (int dy = 0; dy < sampleHeight; dy++) {
                int y = SampleGrid.position(dy, actualHeight, sampleHeight, minY);
                for (int dx = 0; dx < sampleWidth; dx++) {
                    int x = SampleGrid.position(dx, actualWidth, sampleWidth, minX);
                    try {
                        int pixel = sourceBitmap.getPixel(x, y);
                        totalR += Color.red(pixel);
                        totalG += Color.green(pixel);
                        totalB += Color.blue(pixel);
                        validSamples++;
                    } catch (Exception e) {
                        // Skip invalid pixels
                    }
                }
            }

            if (validSamples == 0) {
                return Color.BLACK;
            }

            return Color.rgb(
                    (int) (totalR / validSamples),
                    (int) (totalG / validSamples),
                    (int) (totalB / validSamples)
            );
        }

        if (edgeColors.isEmpty()) {
            return Color.BLACK;
        }

        if (edgeColors.size() == 1) {
            return edgeColors.get(0);
        }

        // Cluster colors: a color joins the first cluster whose channels all differ by at most 25
        Map<Integer, Integer> clusterCounts = new HashMap<>();
        for (Integer color : edgeColors) {
            Integer match = null;
            for (Integer clusterColor : clusterCounts.keySet()) {
                if (Math.abs(Color.red(color) - Color.red(clusterColor)) <= 25
                        && Math.abs(Color.green(color) - Color.green(clusterColor)) <= 25
                        && Math.abs(Color.blue(color) - Color.blue(clusterColor)) <= 25) {
                    match = clusterColor;
                    break;
                }
            }
            if (match != null) {
                clusterCounts.put(match, clusterCounts.get(match) + 1);
            } else {
                clusterCounts.put(color, 1);
            }
        }

        // Find the most frequent color cluster
        int dominantColor = Color.BLACK;
        int maxCount = 0;
        for (Map.Entry<Integer, Integer> entry : clusterCounts.entrySet()) {
            if (entry.getValue() > maxCount) {
                maxCount = entry.getValue();
                dominantColor = entry.getKey();
            }
        }
        return dominantColor;
    }

    public static int getContrastColor(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return (b * 0.0722 + (g * 0.7152 + r * 0.2126)) / 255.0 > 0.5
                ? Color.rgb(20, 20, 20)  // Màu gần đen
                : Color.WHITE;
    }

    public static boolean isInBounds(Bitmap bitmap, int x, int y) {
        return x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight();
    }
}
