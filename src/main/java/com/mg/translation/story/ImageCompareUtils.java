/*
 * Compares two bitmaps by scaling each to at most 256 px on a side, reducing pixels to luminance
 * and computing one whole-image SSIM score, with scores below 0.95 counted as changed. It also
 * offers a 64-bit average hash and a scaled RGB_565 copy of a frame. Bitmaps made by scaling
 * inside these methods are recycled there, and caller-supplied bitmaps are never recycled.
 */
package com.mg.translation.story;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Image comparison utility: average hash and SSIM-style luminance similarity.
 */
public class ImageCompareUtils {

    public static class CompareResult {
        public final float similarity;
        public final boolean changed;
        public final long elapsedMs;

        /**
         * similarity is the raw SSIM value, near 1.0 for matching images; changed is true when it
         * is below 0.95 or the inputs could not be compared.
         */
        public CompareResult(float similarity, boolean changed, long elapsedMs) {
            this.similarity = similarity;
            this.changed = changed;
            this.elapsedMs = elapsedMs;
        }

        @Override
        public final String toString() {
            return String.format("CompareResult{similarity=%.2f%%, hasChanged=%s, time=%dms}",
                    similarity * 100, changed, elapsedMs);
        }
    }

    /**
     * A null first bitmap, or any size mismatch, reports similarity 0 and changed, with no pixel
     * work.
     */
    public static CompareResult compareSimilarity(Bitmap bm1, Bitmap bm2) {
        long startTime = System.currentTimeMillis();

        if (bm1 == null) {
            return new CompareResult(0f, true, System.currentTimeMillis() - startTime);
        }
        if (bm1.getWidth() != bm2.getWidth() || bm1.getHeight() != bm2.getHeight()) {
            return new CompareResult(0f, true, System.currentTimeMillis() - startTime);
        }

        float similarity;
        boolean isNature;

        // Equal input sizes scale to equal output sizes, so the two pixel arrays stay
        // index-aligned.
        Bitmap small1 = scaleDownToFit(bm1);
        Bitmap small2 = scaleDownToFit(bm2);
        try {
            int w = small1.getWidth();
            int h = small1.getHeight();
            int pixelCount = w * h;

            int[] pixels1 = new int[pixelCount];
            int[] pixels2 = new int[pixelCount];
            small1.getPixels(pixels1, 0, w, 0, 0, w, h);
            small2.getPixels(pixels2, 0, w, 0, 0, w, h);

            double sum1 = 0, sum2 = 0;
            for (int i = 0; i < pixelCount; i++) {
                sum1 += luminance(pixels1[i]);
                sum2 += luminance(pixels2[i]);
            }
            double mean1 = sum1 / pixelCount;
            double mean2 = sum2 / pixelCount;

            double variance1 = 0, variance2 = 0, covariance = 0;
            for (int i = 0; i < pixelCount; i++) {
                int l1 = luminance(pixels1[i]);
                int l2 = luminance(pixels2[i]);
                double diff1 = l1 - mean1;
                double diff2 = l2 - mean2;
                variance1 += diff1 * diff1;
                variance2 += diff2 * diff2;
                covariance += diff1 * diff2;
            }
            variance1 /= pixelCount;
            variance2 /= pixelCount;
            covariance /= pixelCount;

            // Standard SSIM constants (6.5025 and 58.5225) keep the ratio defined for flat images:
            // two all-black frames give (C1·C2)/(C1·C2) = 1.0.
            double C1 = (0.01 * 255) * (0.01 * 255);
            double C2 = (0.03 * 255) * (0.03 * 255);
            double numerator = (2 * mean1 * mean2 + C1) * (2 * covariance + C2);
            double denominator = (mean1 * mean1 + mean2 * mean2 + C1) * (variance1 + variance2 + C2);
            similarity = (float) (numerator / denominator);

            // Similarity below 0.95 counts as a change; 0.95 or more counts as the same frame.
            isNature = similarity < 0.95f;
        } finally {
            // scaleDownToFit returns the input itself when it already fits, so only real scaled
            // copies are recycled.
            if (small1 != bm1) small1.recycle();
            if (small2 != bm2) small2.recycle();
        }

        return new CompareResult(similarity, isNature, System.currentTimeMillis() - startTime);
    }

    public static long computeAverageHash(Bitmap bitmap) {
        if (bitmap == null) return 0;
        // Filtered scaling averages the image into 64 cells, one per hash bit.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
        try {
            long hash = 0;
            int[] grays = new int[64];
            int sum = 0;
            for (int y = 0; y < 8; y++) {
                for (int x = 0; x < 8; x++) {
                    int gray = luminance(scaled.getPixel(x, y));
                    grays[y * 8 + x] = gray;
                    sum += gray;
                }
            }
            // Bit y*8+x is set only when that cell is strictly brighter than the integer mean, so
            // a uniform image hashes to 0, the same as a null input.
            int avg = sum / 64;
            for (int i = 0; i < 64; i++) {
                if (grays[i] > avg) hash |= (1L << i);
            }
            return hash;
        } finally {
            scaled.recycle();
        }
    }

    public static Bitmap copyAsRgb565(Bitmap source) {
        // Returns null for null or recycled input; otherwise a new bitmap at most 256 px on a
        // side, which the caller owns.
        if (source == null || source.isRecycled()) return null;
        Bitmap scaled = scaleDownToFit(source);
        Bitmap copy = scaled.copy(Bitmap.Config.RGB_565, false);
        if (scaled != source) scaled.recycle();
        return copy;
    }

    public static Bitmap scaleDownToFit(Bitmap source) {
        final int MAX_DIM = 256;
        int srcW = source.getWidth();
        int srcH = source.getHeight();
        if (srcW <= MAX_DIM && srcH <= MAX_DIM) return source;

        // Keeps aspect ratio: 1080×2400 gives scale min(0.237, 0.1067) = 0.1067, so 115×256.
        float scale = Math.min(MAX_DIM / (float) srcW, MAX_DIM / (float) srcH);
        int dstW = Math.max(1, Math.round(srcW * scale));
        int dstH = Math.max(1, Math.round(srcH * scale));
        return Bitmap.createScaledBitmap(source, dstW, dstH, true);
    }

    public static int luminance(int color) {
        // Rec. 601 luma weights sum to 1, so the result truncates into 0..255.
        return (int) (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color));
    }
}
