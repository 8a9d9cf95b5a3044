package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Cheap frame comparisons for auto-translate: a 64-bit average hash, a small gray copy, and the
 * similarity of two gray copies of the same size.
 */
public final class ImageHasher {
    /**
     * Side of the gray copies; the block comparison of the service needs 4 to 256 pixels.
     */
    public static final int GRAY_SIZE = 64;

    public static final class SsimResult {
        public final float score;

        public SsimResult(float score) {
            this.score = score;
        }
    }

    /**
     * A GRAY_SIZE square gray copy, or null for a missing or recycled bitmap.
     */
    public static Bitmap toGray(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Bitmap small = Bitmap.createScaledBitmap(bitmap, GRAY_SIZE, GRAY_SIZE, true);
        int[] pixels = new int[GRAY_SIZE * GRAY_SIZE];
        small.getPixels(pixels, 0, GRAY_SIZE, 0, 0, GRAY_SIZE, GRAY_SIZE);
        for (int i = 0; i < pixels.length; i++) {
            int y = ColumnChecker.luminance(pixels[i]);
            pixels[i] = Color.rgb(y, y, y);
        }
        Bitmap gray = Bitmap.createBitmap(pixels, GRAY_SIZE, GRAY_SIZE, Bitmap.Config.ARGB_8888);
        if (small != bitmap) {
            small.recycle();
        }
        return gray;
    }

    /**
     * Bit i is set when cell i of an 8x8 grid is brighter than the grid's mean.
     */
    public static long hash(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return 0L;
        }
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
        int[] pixels = new int[64];
        small.getPixels(pixels, 0, 8, 0, 0, 8, 8);
        if (small != bitmap) {
            small.recycle();
        }
        int sum = 0;
        for (int i = 0; i < 64; i++) {
            pixels[i] = ColumnChecker.luminance(pixels[i]);
            sum += pixels[i];
        }
        int mean = sum / 64;
        long hash = 0L;
        for (int i = 0; i < 64; i++) {
            if (pixels[i] > mean) {
                hash |= 1L << i;
            }
        }
        return hash;
    }

    /**
     * 1 minus the mean absolute luma difference over 255; NaN when the sizes differ.
     */
    public static float compare(Bitmap a, Bitmap b) {
        if (a == null || b == null || a.isRecycled() || b.isRecycled()
                || a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) {
            return Float.NaN;
        }
        int count = a.getWidth() * a.getHeight();
        int[] pa = new int[count];
        int[] pb = new int[count];
        a.getPixels(pa, 0, a.getWidth(), 0, 0, a.getWidth(), a.getHeight());
        b.getPixels(pb, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        long diff = 0L;
        for (int i = 0; i < count; i++) {
            diff += Math.abs(ColumnChecker.luminance(pa[i]) - ColumnChecker.luminance(pb[i]));
        }
        return 1.0F - diff / (255.0F * count);
    }

    /**
     * The structural similarity of two gray copies of the same size over the whole image.
     */
    public static SsimResult computeSsim(Bitmap a, Bitmap b) {
        int count = a.getWidth() * a.getHeight();
        int[] pa = new int[count];
        int[] pb = new int[count];
        a.getPixels(pa, 0, a.getWidth(), 0, 0, a.getWidth(), a.getHeight());
        b.getPixels(pb, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        double sumA = 0.0;
        double sumB = 0.0;
        for (int i = 0; i < count; i++) {
            sumA += ColumnChecker.luminance(pa[i]);
            sumB += ColumnChecker.luminance(pb[i]);
        }
        double meanA = sumA / count;
        double meanB = sumB / count;
        double varA = 0.0;
        double varB = 0.0;
        double cov = 0.0;
        for (int i = 0; i < count; i++) {
            double da = ColumnChecker.luminance(pa[i]) - meanA;
            double db = ColumnChecker.luminance(pb[i]) - meanB;
            varA += da * da;
            varB += db * db;
            cov += da * db;
        }
        varA /= count;
        varB /= count;
        cov /= count;
        double ssim = ((2.0 * meanA * meanB + 6.5025) * (2.0 * cov + 58.5225))
                / ((meanA * meanA + meanB * meanB + 6.5025) * (varA + varB + 58.5225));
        return new SsimResult((float) ssim);
    }
}
