/*
 * Computes an integer luma for each pixel and picks the Otsu threshold from the 256-bin histogram.
 * It then marks the pixels on the smaller side as 1 and the rest as 0. The mask has one float per
 * input pixel, in the same order. A crop of a single luma gives an all-zero mask.
 */
package com.mg.translation.erasure;

/**
 * Otsu binarization of a crop: the luma threshold that best splits its pixels into two classes;
 * the smaller class (the text strokes on their background) becomes the hole, 1 in the mask.
 */
public final class OtsuMask {

    public static float[] otsuMask(int[] argb) {
        int[] luma = new int[argb.length];
        int[] histogram = new int[256];
        long sum = 0;
        for (int i = 0; i < argb.length; i++) {
            int p = argb[i];
            // The weights 77, 150 and 29 add up to 256, so shifting right by 8 keeps luma within 0
            // to 255. For example, white gives 255 × 256 >> 8, which is 255.
            int l = (((p >> 16) & 0xFF) * 77 + ((p >> 8) & 0xFF) * 150 + (p & 0xFF) * 29) >> 8;
            luma[i] = l;
            histogram[l]++;
            sum += l;
        }
        int total = argb.length;
        long sumBelow = 0;
        int countBelow = 0;
        int threshold = 0;
        double best = -1;
        for (int t = 0; t < 256; t++) {
            countBelow += histogram[t];
            // Empty leading bins are skipped because the lower class would have no mean.
            if (countBelow == 0) continue;
            int countAbove = total - countBelow;
            // Once every pixel is at or below t, no split remains, so the search stops. For a
            // single-luma crop this leaves the threshold at 0.
            if (countAbove == 0) break;
            sumBelow += (long) t * histogram[t];
            double meanBelow = (double) sumBelow / countBelow;
            double meanAbove = (double) (sum - sumBelow) / countAbove;
            // This is the between-class variance up to a constant factor. The strict greater-than
            // keeps the lowest t when values tie.
            double between = (double) countBelow * countAbove * (meanBelow - meanAbove) * (meanBelow - meanAbove);
            if (between > best) {
                best = between;
                threshold = t;
            }
        }
        int below = 0;
        for (int t = 0; t <= threshold; t++) {
            below += histogram[t];
        }
        // When the two sides hold equal counts, the dark side becomes the hole.
        boolean holeIsDark = below <= total - below;
        float[] mask = new float[total];
        for (int i = 0; i < total; i++) {
            boolean dark = luma[i] <= threshold;
            mask[i] = dark == holeIsDark ? 1f : 0f;
        }
        return mask;
    }
}
