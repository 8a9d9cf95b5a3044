/*
 * Finds rectangles around content in a bitmap by comparing pixels with a background colour.
 * findBackgroundBounds samples a ring around a rectangle and takes the per-channel median as the
 * background. When nearly all samples agree, it calls findOuterBounds, which flood-fills from
 * every edge pixel of the rectangle through non-background pixels, using floodFillRect and its
 * queue step visitPixel, and merges the regions that qualify. findInnerBounds separately scans the
 * rows below a rectangle for a thin, wide band. All of these share isColorDifferent's per-channel
 * threshold of 48.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Image helpers shared as static methods; an instance only carries a kind byte.
 */
public class ImageUtils {
    public static final ImageUtils TYPE_1;
    public static final ImageUtils TYPE_6;
    public static final ImageUtils TYPE_7;
    public static final ImageUtils TYPE_8;
    public final byte kind;

    static {
        TYPE_1 = new ImageUtils((byte)1);
        TYPE_6 = new ImageUtils((byte)6);
        TYPE_7 = new ImageUtils((byte)7);
        TYPE_8 = new ImageUtils((byte)8);
    }

    public ImageUtils(byte kind) {
        super();
        this.kind = kind;
    }

    /**
     * Flood-fills from (x, y), given in bitmap coordinates, through pixels that differ from
     * backgroundColor. pixels, visited and queue are row-major buffers over searchArea. visited is
     * not cleared here, so pixels reached by an earlier call are skipped. The region is dropped if
     * it reaches the search area's edge. Otherwise its bounds are written to regionBounds and
     * merged into result when it passes the extent check.
     */
    public static void floodFillRect(int x, int y, Rect seedRect, Rect searchArea, int[] pixels, boolean[] visited, int[] queue, int backgroundColor, Rect regionBounds, Rect result) {
        if(!searchArea.contains(x, y)) {
            return;
        }

        int width = searchArea.width();
        int height = searchArea.height();
        // Converts to a searchArea-relative index: with left 10, top 20 and width 50, the seed
        // (15, 22) becomes 2*50+5 = 105. A seed that is already visited or matches the background
        // returns 0, and nothing is filled.
        int queueSize = ImageUtils.visitPixel((y - searchArea.top) * width + x - searchArea.left, pixels, visited, queue, 0, backgroundColor);
        if(queueSize == 0) {
            return;
        }

        // The sentinels make the first dequeued pixel set all four bounds.
        int maxX = -1;
        int minX = Integer.MAX_VALUE;
        int maxY = -1;
        boolean touchesBorder = false;
        int minY = Integer.MAX_VALUE;
        // Breadth-first walk: the queue keeps growing while it is read
        for(int head = 0; head < queueSize; head++) {
            int index = queue[head];
            // px and py are relative to searchArea, not to the bitmap.
            int px = index % width;
            int py = index / width;
            if(px < minX) {
                minX = px;
            }

            if(px > maxX) {
                maxX = px;
            }

            if(py < minY) {
                minY = py;
            }

            if(py > maxY) {
                maxY = py;
            }

            // The walk keeps going after an edge is touched, so the whole region is marked visited
            // and no later seed refills it.
            if(px == 0 || py == 0 || px == width - 1 || py == height - 1) {
                touchesBorder = true;
            }

            // The bounds checks keep neighbours inside the area, so index - 1 never wraps onto the
            // last pixel of the previous row.
            if(px > 0) {
                queueSize = ImageUtils.visitPixel(index - 1, pixels, visited, queue, queueSize, backgroundColor);
            }

            if(px + 1 < width) {
                queueSize = ImageUtils.visitPixel(index + 1, pixels, visited, queue, queueSize, backgroundColor);
            }

            if(py > 0) {
                queueSize = ImageUtils.visitPixel(index - width, pixels, visited, queue, queueSize, backgroundColor);
            }

            if(py + 1 < height) {
                queueSize = ImageUtils.visitPixel(index + width, pixels, visited, queue, queueSize, backgroundColor);
            }
        }

        if(touchesBorder) {
            return;
        }

        int left = searchArea.left;
        int top = searchArea.top;
        // Shifts back to bitmap coordinates; right and bottom are exclusive, hence the +1.
        regionBounds.set(minX + left, minY + top, left + maxX + 1, top + maxY + 1);
        // The region must not reach more than 2 px past the seed on both the left and the right,
        // nor on both the top and the bottom. With a seed spanning x 100..200, a region spanning
        // 90..210 fails, while 90..150 passes horizontally.
        if((regionBounds.left >= seedRect.left - 2 || regionBounds.right <= seedRect.right + 2) && (regionBounds.top >= seedRect.top - 2 || regionBounds.bottom <= seedRect.bottom + 2)) {
            result.union(regionBounds);
            return;
        }
    }

    /**
     * Closes a non-null Closeable and swallows checked exceptions such as IOException, while
     * runtime exceptions still propagate; null does nothing.
     */
    public static void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            }
            catch(RuntimeException e) {
                throw e;
            }
            catch(Exception e) {
            }

            return;
        }
    }

    /**
     * Compares red, green and blue only, ignoring alpha, and counts colours as different when any
     * channel differs by more than 48. For example, 0xFF808080 and 0xFFB0B0B0 differ by exactly 48
     * per channel and count as the same.
     */
    public static boolean isColorDifferent(int color1, int color2) {
        int red1 = Color.red(color1);
        int green1 = Color.green(color1);
        int blue1 = Color.blue(color1);
        int red2 = Color.red(color2);
        int green2 = Color.green(color2);
        int blue2 = Color.blue(color2);
        return Math.max(Math.abs(red1 - red2), Math.max(Math.abs(green1 - green2), Math.abs(blue1 - blue2))) > 48;
    }

    /**
     * Widens an int[] into a new long[] and returns a long[] as is. Anything else, including null,
     * yields null.
     */
    public static long[] toLongArray(Serializable serializable) {
        long[] result;
        int i;
        if((serializable instanceof int[])) {
            result = new long[((int[])serializable).length];
            i = 0;
            while(i < ((int[])serializable).length) {
                result[i] = ((long)(((int[])serializable)[i]));
                ++i;
            }

            return result;
        }

        if((serializable instanceof long[])) {
            return ((long[])serializable);
        }

        return null;
    }

    /**
     * Copies in 8 KiB chunks until read returns -1; neither stream is flushed or closed here.
     */
    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        int read;
        int bufferSize = 8192;
        byte[] buffer = new byte[bufferSize];
        while(true) {
            read = is.read(buffer);
            if(read == -1) {
                break;
            }

            os.write(buffer, 0, read);
        }
    }

    /**
     * Marks the pixel visited whether or not it matches, and enqueues it only when it differs from
     * targetColor; returns the new queue length. Since an index is enqueued at most once, a queue
     * as long as the pixel count cannot overflow.
     */
    public static int visitPixel(int pixelIndex, int[] pixels, boolean[] visited, int[] queue, int queueSize, int targetColor) {
        if(!visited[pixelIndex]) {
            visited[pixelIndex] = true;
            int pixel = pixels[pixelIndex];
            if(ImageUtils.isColorDifferent(pixel, targetColor)) {
                queue[queueSize] = pixelIndex;
                return queueSize + 1;
            }
        }

        return queueSize;
    }

    /**
     * Scans rows downward from rect's last row, looking for consecutive rows whose longest
     * non-background run spans most of rect's width. Their union is returned as a Rect if the band
     * is thin and isolated. Otherwise, or when the bitmap is null or recycled or rect is under 8
     * wide or 4 tall, an empty Rect is returned.
     */
    public static Rect findInnerBounds(Bitmap bitmap, Rect rect, int backgroundColor) {
        Rect empty = new Rect();
        int width = rect.width();
        int height = rect.height();
        if(bitmap != null && !bitmap.isRecycled() && width >= 8 && height >= 4) {
            // For a width of 40, margin is max(4, 8) = 8, so the scan window reaches 16 px past
            // each side of rect.
            int margin = Math.max(4, width / 5);
            int bandRight = 0;
            int scanLeft = Math.max(0, rect.left - margin * 2);
            int scanRight = Math.min(bitmap.getWidth(), rect.right + margin * 2);
            int row = Math.max(0, rect.bottom - 1);
            // For a height of 12, rows run from bottom - 1 to bottom + max(3, 8) = bottom + 8,
            // clipped to the bitmap, and maxBandHeight becomes 2.
            int lastRow = Math.min(bitmap.getHeight() - 1, Math.max(3, height * 2 / 3) + rect.bottom);
            int maxBandHeight = Math.max(2, height / 6);
            int scanWidth = scanRight - scanLeft;
            int[] rowPixels = new int[scanWidth];
            if(scanWidth > 0) {
                int bandLeft = 0;
                int bandTop = -1;
                int bandBottom = -1;
                for(; row <= lastRow; ++row) {
                    bitmap.getPixels(rowPixels, 0, scanWidth, scanLeft, row, scanWidth, 1);
                    int longestRun = 0;
                    int run = 0;
                    int longestStart = 0;
                    int runStart = 0;
                    // Tracks the longest run of non-background pixels in this row and where it
                    // starts.
                    for(int x = 0; x < scanWidth; ++x) {
                        if(ImageUtils.isColorDifferent(rowPixels[x], backgroundColor)) {
                            if(run == 0) {
                                runStart = x;
                            }

                            run += 1;
                            if(run > longestRun) {
                                longestRun = run;
                                longestStart = runStart;
                            }
                        }
                        else {
                            run = 0;
                        }
                    }

                    // A row qualifies when its longest run covers at least 80% of rect's width; a
                    // width of 40 needs a run of 32.
                    boolean isBandRow = longestRun * 10 >= width * 8;

                    int runLeft;
                    int runRight;
                    if(isBandRow) {
                        runLeft = scanLeft + longestStart;
                        runRight = longestRun + runLeft;
                        // A run touching either end of the scan window may continue beyond it, so
                        // it is rejected, as is a run reaching more than margin past rect.
                        isBandRow = runLeft > scanLeft && runRight < scanRight && runLeft >= rect.left - margin && runRight <= rect.right + margin;
                    }
                    else {
                        runLeft = -1;
                        runRight = -1;
                    }

                    // Consecutive qualifying rows grow one band, widened to the union of their
                    // runs. Rows before the first band are skipped, and the first non-qualifying
                    // row after it ends the scan.
                    if(isBandRow) {
                        if(bandTop < 0) {
                            bandLeft = runLeft;
                            bandTop = row;
                            bandRight = runRight;
                        }

                        bandBottom = row + 1;
                        bandLeft = Math.min(bandLeft, runLeft);
                        bandRight = Math.max(bandRight, runRight);
                    }
                    else if(bandTop >= 0) {
                        break;
                    }
                }

                // The band is accepted only if it is at most maxBandHeight rows tall and the 4-px
                // strips just left and right of it, in the 4 rows above its top, contain only
                // background.
                if(bandTop >= 0 && bandBottom - bandTop <= maxBandHeight
                        && !ImageUtils.hasColorInRows(bitmap, bandLeft - 4, bandLeft, bandTop, backgroundColor)
                        && !ImageUtils.hasColorInRows(bitmap, bandRight, bandRight + 4, bandTop, backgroundColor)) {
                    return new Rect(bandLeft, bandTop, bandRight, bandBottom);
                }

                return empty;
            }
        }

        return empty;
    }

    /**
     * Grows a copy of seedRect, so the result never shrinks, to cover every region floodFillRect
     * accepts when seeded from the pixels on seedRect's edges.
     */
    public static Rect findOuterBounds(Bitmap bitmap, Rect seedRect, int backgroundColor) {
        Rect result = new Rect(seedRect);
        // The padding is half the seed height clamped to 4..32, then doubled: a height of 20 gives
        // 20, and a height of 100 gives 64.
        int borderSize = Math.min(32, Math.max(4, seedRect.height() / 2)) * 2;
        Rect searchArea = new Rect(
                Math.max(0, seedRect.left - borderSize),
                Math.max(0, seedRect.top - borderSize),
                Math.min(bitmap.getWidth(), seedRect.right + borderSize),
                Math.min(bitmap.getHeight(), seedRect.bottom + borderSize)
        );
        int width = searchArea.width();
        int height = searchArea.height();
        // The area is computed as a long so the size cap is checked before any int overflow. An
        // empty or oversized area returns the seed copy unchanged.
        long area = ((long)width) * ((long)height);
        if(area > 0 && area <= 524288) {
            int[] searchPixels = new int[((int)area)];
            bitmap.getPixels(searchPixels, 0, width, searchArea.left, searchArea.top, width, height);

            int pixelCount = ((int)area);
            // visited and queue are shared by all seeds, so each pixel is filled at most once
            // across the whole edge walk.
            boolean[] visited = new boolean[pixelCount];
            int[] queue = new int[pixelCount];
            Rect regionBounds = new Rect();
            // Seeds every pixel on seedRect's top and bottom rows, then on its left and right
            // columns.
            int x = seedRect.left;
            while(x < seedRect.right) {
                ImageUtils.floodFillRect(x, seedRect.top, seedRect, searchArea, searchPixels, visited, queue, backgroundColor, regionBounds, result);
                ImageUtils.floodFillRect(x, seedRect.bottom - 1, seedRect, searchArea, searchPixels, visited, queue, backgroundColor, regionBounds, result);
                ++x;
            }

            int y = seedRect.top;
            while(y < seedRect.bottom) {
                ImageUtils.floodFillRect(seedRect.left, y, seedRect, searchArea, searchPixels, visited, queue, backgroundColor, regionBounds, result);
                ImageUtils.floodFillRect(seedRect.right - 1, y, seedRect, searchArea, searchPixels, visited, queue, backgroundColor, regionBounds, result);
                ++y;
            }

            return result;
        }

        return result;
    }

    /**
     * Checks the up to 4 rows just above row, over columns fromX to toX - 1 clipped to the bitmap,
     * for a pixel that differs from color. A row of 0 or below, or an empty column range, checks
     * nothing and returns false.
     */
    public static boolean hasColorInRows(Bitmap bitmap, int fromX, int toX, int row, int color) {
        int y = Math.max(0, row - 4);
        while(y < row) {
            int x = Math.max(0, fromX);
            while(x < Math.min(bitmap.getWidth(), toX)) {
                if(ImageUtils.isColorDifferent(bitmap.getPixel(x, y), color)) {
                    return true;
                }

                ++x;
            }

            ++y;
        }

        return false;
    }

    /**
     * If the border around rect is a near-uniform opaque colour, the rectangle is expanded through
     * findOuterBounds. If the border is non-uniform or has a non-opaque sample, rect clipped to
     * the bitmap is returned. An unclipped copy is returned when the bitmap is null or recycled,
     * or when the clipped rect misses the bitmap, is at most 1 px in a dimension, or exceeds the
     * pixel cap.
     */
    public static Rect findBackgroundBounds(Bitmap bitmap, Rect rect) {
        Rect result = new Rect(rect);
        if(bitmap != null) {
            if(!bitmap.isRecycled()) {
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                if(result.intersect(0, 0, bitmapWidth, bitmapHeight) && result.width() > 1 && result.height() > 1 && (((long)result.width())) * ((long)result.height()) <= 524288) {
                    // The ring offset is a tenth of the shorter side clamped to 3..12, so a 60-px
                    // side gives 6.
                    int sampleSpacing = Math.max(3, Math.min(12, Math.min(result.width(), result.height()) / 10));
                    int sampleLeft = Math.max(0, result.left - sampleSpacing);
                    int sampleTop = Math.max(0, result.top - sampleSpacing);
                    int sampleRight = Math.min(bitmap.getWidth(), result.right + sampleSpacing);
                    int sampleBottom = Math.min(bitmap.getHeight(), result.bottom + sampleSpacing);

                    // Each direction yields at most 63 sample positions, e.g. a span of 63 with
                    // step 1. That gives at most 2*63 + 2*63 = 252 samples, which fits in 256.
                    int[] borderSamples = new int[256];
                    int samplePoints = 0;
                    int horizontalStep = Math.max(1, (sampleRight - sampleLeft) / 32);
                    int verticalStep = Math.max(1, (sampleBottom - sampleTop) / 32);

                    int sampleX = sampleLeft;
                    while (sampleX < sampleRight) {
                        borderSamples[samplePoints++] = bitmap.getPixel(sampleX, sampleTop);
                        borderSamples[samplePoints++] = bitmap.getPixel(sampleX, sampleBottom - 1);
                        sampleX += horizontalStep;
                    }

                    int sampleY = sampleTop;
                    while (sampleY < sampleBottom) {
                        borderSamples[samplePoints++] = bitmap.getPixel(sampleLeft, sampleY);
                        borderSamples[samplePoints++] = bitmap.getPixel(sampleRight - 1, sampleY);
                        sampleY += verticalStep;
                    }

                    int[] redValues = new int[samplePoints];
                    int[] greenValues = new int[samplePoints];
                    int[] blueValues = new int[samplePoints];

                    int colorIndex = 0;
                    while (colorIndex < samplePoints) {
                        int color = borderSamples[colorIndex];
                        // A single non-opaque sample abandons detection and returns the clipped
                        // rect.
                        if (Color.alpha(color) != 255) {
                            return result;
                        }
                        redValues[colorIndex] = Color.red(color);
                        greenValues[colorIndex] = Color.green(color);
                        blueValues[colorIndex] = Color.blue(color);
                        colorIndex++;
                    }

                    Arrays.sort(redValues);
                    Arrays.sort(greenValues);
                    Arrays.sort(blueValues);

                    // Each channel's median is taken independently, so the median colour need not
                    // match any sample. With an even count, the upper middle value is used.
                    int medianIndex = samplePoints / 2;
                    int medianRed = redValues[medianIndex];
                    int medianGreen = greenValues[medianIndex];
                    int medianBlue = blueValues[medianIndex];

                    int closeSamples = 0;
                    for (int i = 0; i < samplePoints; ++i) {
                        int currentColor = borderSamples[i];
                        int redDiff = Math.abs(Color.red(currentColor) - medianRed);
                        int greenDiff = Math.abs(Color.green(currentColor) - medianGreen);
                        int blueDiff = Math.abs(Color.blue(currentColor) - medianBlue);

                        int maxDiff = Math.max(redDiff, Math.max(greenDiff, blueDiff));
                        if (maxDiff <= 8) {
                            ++closeSamples;
                        }
                    }

                    // At least 90% of samples must lie within 8 of the median in every channel;
                    // 100 samples need 90.
                    if (closeSamples * 10 >= samplePoints * 9) {
                        return ImageUtils.findOuterBounds(
                                bitmap,
                                result,
                                Color.rgb(medianRed, medianGreen, medianBlue)
                        );
                    }

                    return result;
                }
            }
        }

        return new Rect(rect);
    }

    /**
     * Returns false when prefix is null or longer than array; an empty prefix matches any array.
     * array must be non-null when prefix is not.
     */
    public static boolean startsWith(byte[] array, byte[] prefix) {
        if (prefix == null || array.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (array[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Saturates instead of wrapping: 3,000,000,000 becomes Integer.MAX_VALUE, where a plain cast
     * would give a negative number.
     */
    public static int toIntClamped(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        
        return (int) value;
    }
}
