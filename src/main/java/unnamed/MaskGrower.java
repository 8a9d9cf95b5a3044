package unnamed;

import java.util.Arrays;

/**
 * Grows a flat background into a mask. grow takes the median colour of the ring between the
 * source bounds and the mask; when every ring pixel lies near it (the background is flat), the
 * mask pixels that stand out from it are painted with it. refine lets marked pixels spread into
 * neighbouring pixels that are still ambiguous.
 */
public final class MaskGrower {

    /** A ring pixel may differ this much from the median for the ring to count as flat. */
    public static final int FLAT_TOLERANCE = 12;

    public static final class Mask {
        /** The whole image with the grown pixels painted; null when nothing was grown. */
        public final int[] pixels;
        public final int color;
        public final boolean found;

        public Mask(int[] pixels, int color, boolean found) {
            this.pixels = pixels;
            this.color = color;
            this.found = found;
        }
    }

    public static Mask grow(int[] pixels, int width, int height,
                            int maskMinX, int maskMinY, int maskMaxX, int maskMaxY,
                            int sourceMinX, int sourceMinY, int sourceMaxX, int sourceMaxY,
                            boolean allowHiddenBorders) {
        int ringSize = (sourceMaxX - sourceMinX) * (sourceMaxY - sourceMinY) - (maskMaxX - maskMinX) * (maskMaxY - maskMinY);
        if (ringSize <= 0) {
            return new Mask(null, 0, false);
        }
        int[] reds = new int[ringSize];
        int[] greens = new int[ringSize];
        int[] blues = new int[ringSize];
        int count = 0;
        for (int y = sourceMinY; y < sourceMaxY; y++) {
            for (int x = sourceMinX; x < sourceMaxX; x++) {
                if (x >= maskMinX && x < maskMaxX && y >= maskMinY && y < maskMaxY) continue;
                int color = pixels[y * width + x];
                reds[count] = (color >> 16) & 255;
                greens[count] = (color >> 8) & 255;
                blues[count] = color & 255;
                count++;
            }
        }
        Arrays.sort(reds, 0, count);
        Arrays.sort(greens, 0, count);
        Arrays.sort(blues, 0, count);
        int median = 0xFF000000 | reds[count / 2] << 16 | greens[count / 2] << 8 | blues[count / 2];
        for (int y = sourceMinY; y < sourceMaxY; y++) {
            for (int x = sourceMinX; x < sourceMaxX; x++) {
                if (x >= maskMinX && x < maskMaxX && y >= maskMinY && y < maskMaxY) continue;
                if (ImageFillUtils.colorDistance(pixels[y * width + x], median) > FLAT_TOLERANCE) {
                    return new Mask(null, 0, false);
                }
            }
        }
        int[] grown = pixels.clone();
        boolean changed = false;
        for (int y = maskMinY; y < maskMaxY; y++) {
            for (int x = maskMinX; x < maskMaxX; x++) {
                int index = y * width + x;
                if (ImageFillUtils.colorDistance(pixels[index], median) > FLAT_TOLERANCE) {
                    grown[index] = median;
                    changed = true;
                }
            }
        }
        return changed ? new Mask(grown, median, true) : new Mask(null, 0, false);
    }

    /**
     * Marks (1 in clean) each unmarked pixel of the source bounds whose ambiguity exceeds half the
     * cutoff and that touches a marked pixel, spreading until nothing changes or area pixels were
     * added.
     */
    public static void refine(byte[] clean, byte[] ambiguity, int width, int cutoff, int area,
                              int maskMinX, int maskMinY, int maskMaxX, int maskMaxY,
                              int sourceMinX, int sourceMinY, int sourceMaxX, int sourceMaxY) {
        int added = 0;
        boolean changed = true;
        while (changed && added < area) {
            changed = false;
            for (int y = sourceMinY; y < sourceMaxY && added < area; y++) {
                for (int x = sourceMinX; x < sourceMaxX && added < area; x++) {
                    int index = y * width + x;
                    if (clean[index] != 0 || (ambiguity[index] & 255) * 2 <= cutoff) continue;
                    boolean touches = x > sourceMinX && clean[index - 1] == 1
                            || x < sourceMaxX - 1 && clean[index + 1] == 1
                            || y > sourceMinY && clean[index - width] == 1
                            || y < sourceMaxY - 1 && clean[index + width] == 1;
                    if (touches) {
                        clean[index] = 1;
                        added++;
                        changed = true;
                    }
                }
            }
        }
    }
}
