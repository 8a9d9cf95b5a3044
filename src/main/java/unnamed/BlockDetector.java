/*
 * Predicts what lies under a masked rectangle of an opaque ARGB image and returns the pixels where
 * that prediction and the image disagree, together with an average predicted color. detectPattern
 * expands the mask into source bounds and tries three predictors in order: MaskGrower when the
 * source bounds sit close to the mask and away from the image edges, then a two-line BlendSampler
 * from findBoundary, then a period search whose offsets come from buildOffsets. Blend and period
 * predictions both pass through extractResidual, which marks mismatching pixels and grows them
 * into a bounded residual region. colorDistance is the shared metric.
 */
package unnamed;

import java.util.Arrays;

// Predicts the content under a masked rectangle from its surroundings: a grown mask, a linear blend
// between two boundary lines, or a periodic tiling inferred from the background outside the source
// bounds. The result holds the pixels that differ from the prediction.
public final class BlockDetector {
    public static final class Result {
        public final int[] pixels; // Residual pixels only; zero elsewhere.
        public final int color;    // ARGB color.

        public Result(int[] pixels, int color) {
            this.pixels = pixels;
            this.color = color;
        }
    }

    /**
     * Predicts one pixel from the image; tolerance is the typical error of that prediction and
     * sets the cutoffs used in extractResidual.
     */
    public abstract static class Sampler {
        public final int tolerance;

        public Sampler(int tolerance) { this.tolerance = tolerance; }

        public abstract int sample(int[] pixels, int width, int x, int y);
    }

    /**
     * Linearly interpolates between two parallel lines of the image: rows start and end when
     * vertical, otherwise columns start and end.
     */
    public static final class BlendSampler extends Sampler {
        public final boolean vertical;
        public final int start;
        public final int end;

        public BlendSampler(int start, int end, int tolerance, boolean vertical) {
            super(tolerance);
            this.vertical = vertical;
            this.start = start;
            this.end = end;
        }

        @Override
        public int sample(int[] pixels, int width, int x, int y) {
            int first = pixels[vertical ? start * width + x : y * width + start];
            int second = pixels[vertical ? end * width + x : y * width + end];
            int coordinate = vertical ? y : x;
            // end never equals start when built by findBoundary, so this never divides by zero;
            // for example, start 10, end 20, coordinate 15 gives t 0.5.
            double t = (coordinate - start) / (double)(end - start);
            // Clamping means pixels beyond either line copy that line; when both lines lie on one
            // side of the bounds, the nearer line alone supplies every pixel.
            t = Math.max(0.0, Math.min(1.0, t));

            int result = 0xFF000000;
            // Shifts 0, 8 and 16 cover blue, green and red; alpha is forced opaque. Channels 100
            // and 200 at t 0.5 round to 150.
            for (int shift = 0; shift <= 16; shift += 8) {
                double firstChannel = (first >> shift) & 255;
                double secondChannel = (second >> shift) & 255;
                int channel = (int) Math.round(firstChannel * (1.0 - t) + secondChannel * t);
                result |= channel << shift;
            }
            return result;
        }
    }

    // Percentage of the source bounds that the residual may cover.
    private static final int AMBIGUITY_LIMIT = 60;

    // Returns residual pixels, not the complete tiling.
    public static Result detectPattern(int[] pixels, int width, int height,
                                       int maskMinX, int maskMinY, int maskMaxX, int maskMaxY,
                                       int throughMinX, int throughMinY, int throughMaxX, int throughMaxY,
                                       boolean allowHiddenBorders) {
        // Rejects images under 3 pixels in either direction, arrays whose length does not match
        // width times height, and images above 240,000 pixels.
        if (width < 3 || height < 3 || (long)width * height != pixels.length || pixels.length > 240_000)
            return null;
        if (maskMinX < 0 || maskMinY < 0 || maskMaxX > width || maskMaxY > height
                || maskMinX >= maskMaxX || maskMinY >= maskMaxY)
            return null;

        // Source bounds are the mask widened by the four through margins and clamped to the image.
        int sourceMinX = Math.max(0, maskMinX - throughMinX);
        int sourceMinY = Math.max(0, maskMinY - throughMinY);
        int sourceMaxX = Math.min(width, maskMaxX + throughMaxX);
        int sourceMaxY = Math.min(height, maskMaxY + throughMaxY);

        // Largest margin between mask and source bounds for which growing the mask is attempted.
        int growLimit = allowHiddenBorders ? 32 : 4;
        // grow is only called when the source bounds keep two pixels clear of every image edge,
        // contain the mask, and exceed it by at most growLimit on each side; otherwise the found
        // check below fails and the other predictors run.
        MaskGrower.Mask grown = sourceMinX < 2 || sourceMinY < 2 || sourceMaxX > width - 2 || sourceMaxY > height - 2
                || sourceMinX > maskMinX || sourceMinY > maskMinY
                || sourceMaxX < maskMaxX || sourceMaxY < maskMaxY
                || maskMinX - sourceMinX > growLimit || maskMinY - sourceMinY > growLimit
                || sourceMaxX - maskMaxX > growLimit || sourceMaxY - maskMaxY > growLimit
                ? new MaskGrower.Mask(null, 0, false)
                : MaskGrower.grow(pixels, width, height,
                maskMinX, maskMinY, maskMaxX, maskMaxY,
                sourceMinX, sourceMinY, sourceMaxX, sourceMaxY, allowHiddenBorders);
        if (grown.found) {
            // Only pixels where the grown image differs from the input are kept, holding the grown
            // value.
            int[] residual = new int[pixels.length];
            for (int i = 0; i < pixels.length; i++)
                if (pixels[i] != grown.pixels[i])
                    residual[i] = grown.pixels[i];
            return new Result(residual, grown.color);
        }

        Sampler vertical = findBoundary(pixels, width, height,
                sourceMinX, sourceMinY, sourceMaxX, sourceMaxY, true);
        Sampler horizontal = findBoundary(pixels, width, height,
                sourceMinX, sourceMinY, sourceMaxX, sourceMaxY, false);
        Sampler boundary = null;
        // Prefers the boundary with the lower tolerance; on a tie the vertical one wins.
        if (vertical != null || horizontal != null)
            boundary = horizontal == null || vertical != null && vertical.tolerance <= horizontal.tolerance
                    ? vertical
                    : horizontal;

        // Without a boundary, infer a consistent period from hashed sparse samples of the
        // background outside the source bounds.
        Sampler sampler = boundary;
        if (sampler == null) {
            int testedPixels = Math.max(1, width) * Math.max(1, height);
            // Spaces samples so that roughly 512 grid cells cover the image: 400 by 300 gives
            // sqrt(234.4), floored to 15.
            int sampleStep = Math.max(1, (int) Math.floor(Math.sqrt(testedPixels / 512.0)));
            // Upper bound on stored samples, with two spare cells per axis; for 400 by 300 at step
            // 15 this is 28 times 22, or 616.
            int sampleCount = (width / sampleStep + 2) * (height / sampleStep + 2);
            int[] sampleErrors = new int[sampleCount];
            double bestTrimmed = Double.MAX_VALUE;
            double bestMean = Double.MAX_VALUE;
            int bestPeriod = 0;
            boolean bestVertical = true;
            for (int period = 2; period <= 32; period++) {
                for (boolean testVertical : new boolean[] { true, false }) {
                    // Skips a period for which some line inside the bounds has no same-phase
                    // source line on either side.
                    if (buildOffsets(period, testVertical, width, height,
                            sourceMinX, sourceMinY, sourceMaxX, sourceMaxY) == null)
                        continue;

                    int sampleCountUsed = 0;
                    int nearBarriers = 0;
                    boolean testingSupported = true;
                    for (int y = 0; y < height; y += sampleStep) {
                        for (int x = 0; x < width; x += sampleStep) {
                            // Hashes the grid cell to jitter the sample deterministically inside
                            // its cell, so identical inputs always choose the same samples.
                            int mixed = x * 73856093 ^ y * 19349663;
                            mixed = (mixed ^ (mixed >>> 13)) * 1540483477;
                            mixed = (mixed ^ (mixed >>> 15)) & 0x7FFFFFFF;
                            int sampleX = x + (sampleStep > 1 ? mixed % sampleStep : 0);
                            int sampleY = y + (sampleStep > 1 ? (mixed / sampleStep) % sampleStep : 0);
                            // Samples must lie outside the source bounds, since pixels there are
                            // the ones being predicted.
                            if (sampleX >= width || sampleY >= height
                                    || sampleX >= sourceMinX && sampleX < sourceMaxX
                                    && sampleY >= sourceMinY && sampleY < sourceMaxY)
                                continue;

                            int referenceX = testVertical ? sampleX : sampleX + period;
                            int referenceY = testVertical ? sampleY + period : sampleY;
                            if (referenceX >= width || referenceY >= height
                                    || referenceX >= sourceMinX && referenceX < sourceMaxX
                                    && referenceY >= sourceMinY && referenceY < sourceMaxY)
                                continue;

                            int color = pixels[sampleY * width + sampleX];
                            int reference = pixels[referenceY * width + referenceX];
                            // Any translucent sample or reference disqualifies this period and
                            // direction entirely.
                            if ((color >>> 24) != 255 || (reference >>> 24) != 255) {
                                testingSupported = false;
                                break;
                            }

                            // Samples past the array size are still visited for the barrier count
                            // but their errors are not stored.
                            if (sampleCountUsed < sampleCount)
                                sampleErrors[sampleCountUsed++] = colorDistance(color, reference);

                            // A barrier is an adjacent background pair in the test direction that
                            // differs by more than 8; a flat background produces none and fails
                            // the check below.
                            int neighborX = sampleX + (testVertical ? 0 : 1);
                            int neighborY = sampleY + (testVertical ? 1 : 0);
                            if (neighborX < width && neighborY < height
                                    && !(neighborX >= sourceMinX && neighborX < sourceMaxX
                                    && neighborY >= sourceMinY && neighborY < sourceMaxY)
                                    && colorDistance(color, pixels[neighborY * width + neighborX]) > 8)
                                nearBarriers++;
                        }
                        if (!testingSupported)
                            break;
                    }
                    // Needs at least 32 stored samples and 4 barriers so that a match reflects
                    // real repeating structure.
                    if (!testingSupported || sampleCountUsed < 32 || nearBarriers < 4)
                        continue;

                    // Require the cleanest 95% of samples to match rather than demanding zero noise.
                    Arrays.sort(sampleErrors, 0, sampleCountUsed);
                    // Drops the worst twentieth: 100 samples keep the 95 smallest errors.
                    int robustCount = sampleCountUsed - sampleCountUsed / 20;
                    long robustSum = 0;
                    long totalSum = 0;
                    for (int i = 0; i < sampleCountUsed; i++) {
                        if (i < robustCount)
                            robustSum += sampleErrors[i];
                        totalSum += sampleErrors[i];
                    }
                    double trimmed = robustSum / (double) robustCount;
                    double mean = totalSum / (double) sampleCountUsed;
                    // Accepts only trimmed errors of at most 2; lower trimmed error wins, then
                    // lower full mean, and on an exact tie the earlier period or the vertical
                    // direction is kept.
                    if (trimmed <= 2.0 && (trimmed < bestTrimmed
                            || trimmed == bestTrimmed && mean < bestMean)) {
                        bestTrimmed = trimmed;
                        bestMean = mean;
                        bestPeriod = period;
                        bestVertical = testVertical;
                    }
                }
            }
            if (bestPeriod == 0) return null;
            int[][] sources = buildOffsets(bestPeriod, bestVertical, width, height,
                    sourceMinX, sourceMinY, sourceMaxX, sourceMaxY);
            // The rounded trimmed error becomes the tolerance driving extractResidual's cutoffs.
            sampler = new OffsetSampler((int) Math.round(bestTrimmed), bestVertical, sources);
        }

        return extractResidual(pixels, width,
                maskMinX, maskMinY, maskMaxX, maskMaxY,
                sourceMinX, sourceMinY, sourceMaxX, sourceMaxY, sampler, allowHiddenBorders);
    }

    /**
     * Marks masked pixels that disagree with the sampler, validates their share of the mask,
     * optionally refines them with MaskGrower, grows the marks into neighbouring disagreeing
     * pixels inside the source bounds, and returns the sampler's prediction at every marked pixel.
     */
    private static Result extractResidual(int[] pixels, int width,
                                          int maskMinX, int maskMinY,
                                          int maskMaxX, int maskMaxY,
                                          int sourceMinX, int sourceMinY,
                                          int sourceMaxX, int sourceMaxY,
                                          Sampler sampler,
                                          boolean allowHiddenBorders) {
        int tolerance = sampler.tolerance;
        // Masked pixels differing from the prediction by more than this are marked.
        int cleanCutoff = Math.max(24, tolerance * 3 + 12);
        // Holds 1 for marked pixels, the ones that differ from the prediction, and 0 elsewhere.
        byte[] clean = new byte[pixels.length];
        long red = 0;
        long green = 0;
        long blue = 0;
        // The mask is non-empty after detectPattern's checks, so the color averages below never
        // divide by zero.
        int total = (maskMaxX - maskMinX) * (maskMaxY - maskMinY);
        for (int y = maskMinY; y < maskMaxY; y++) {
            for (int x = maskMinX; x < maskMaxX; x++) {
                int predicted = sampler.sample(pixels, width, x, y);
                red += (predicted >> 16) & 255;
                green += (predicted >> 8) & 255;
                blue += predicted & 255;
                if (colorDistance(pixels[y * width + x], predicted) > cleanCutoff)
                    clean[y * width + x] = 1;
            }
        }

        int cleanCount = 0;
        for (byte value : clean)
            if (value == 1)
                cleanCount++;

        // Too few or too many marks rejects the prediction: a 60 by 50 mask needs at least 5 and
        // at most 1350 of its 3000 pixels.
        if (cleanCount < Math.max(3, total / 600) || (long)cleanCount * 100 > (long)total * 45)
            return null;

        if (allowHiddenBorders) {
            // Per-pixel prediction error across the source bounds, capped at 255 to fit a byte.
            byte[] ambiguity = new byte[pixels.length];
            for (int y = sourceMinY; y < sourceMaxY; y++)
                for (int x = sourceMinX; x < sourceMaxX; x++)
                    ambiguity[y * width + x] = (byte) Math.min(255,
                            colorDistance(pixels[y * width + x],
                                    sampler.sample(pixels, width, x, y)));
            MaskGrower.refine(clean, ambiguity, width, cleanCutoff,
                    Math.max(16, Math.min(maskMaxX - maskMinX, maskMaxY - maskMinY)
                            * Math.min(maskMaxX - maskMinX, maskMaxY - maskMinY) / 4),
                    maskMinX, maskMinY, maskMaxX, maskMaxY,
                    sourceMinX, sourceMinY, sourceMaxX, sourceMaxY);
        }

        // Neighbours are added on a looser test than the seeds: tolerance 0 gives 4, and any
        // tolerance of 2 or more gives 8.
        int antiAliasTolerance = Math.min(8, tolerance * 2 + 4);
        int boundingArea = (sourceMaxY - sourceMinY) * (sourceMaxX - sourceMinX);
        // Caps the residual at 60 percent of the source area.
        int maximumResidual = boundingArea * AMBIGUITY_LIMIT / 100;
        // One slot beyond the cap lets seeding detect overflow before the growth check applies.
        int[] residualQueue = new int[Math.min(boundingArea, maximumResidual + 1)];
        int residualCount = 0;

        for (int y = sourceMinY; y < sourceMaxY; y++) {
            for (int x = sourceMinX; x < sourceMaxX; x++) {
                int index = y * width + x;
                if (clean[index] != 0) {
                    if (residualCount >= residualQueue.length)
                        return null;
                    residualQueue[residualCount++] = index;
                }
            }
        }

        // Extend the residual to neighbouring pixels that differ from the prediction. The count
        // is capped as a fraction of the source bounds.
        for (int i = 0; i < residualCount; i++) {
            int index = residualQueue[i];
            int x = index % width;
            int y = index / width;
            for (int neighborY = Math.max(sourceMinY, y - 1);
                 neighborY <= Math.min(sourceMaxY - 1, y + 1); neighborY++) {
                for (int neighborX = Math.max(sourceMinX, x - 1);
                     neighborX <= Math.min(sourceMaxX - 1, x + 1); neighborX++) {
                    int neighbor = neighborY * width + neighborX;
                    if (clean[neighbor] != 0) continue;
                    if (colorDistance(pixels[neighbor],
                            sampler.sample(pixels, width, neighborX, neighborY)) <= antiAliasTolerance)
                        continue;
                    if (residualCount >= maximumResidual)
                        return null;
                    clean[neighbor] = 1;
                    residualQueue[residualCount++] = neighbor;
                }
            }
        }

        int[] residual = new int[pixels.length];
        for (int i = 0; i < residualCount; i++) {
            int index = residualQueue[i];
            // Stores the predicted color rather than the input pixel at each residual position.
            residual[index] = sampler.sample(pixels, width, index % width, index / width);
        }
        // Packs the average predicted red, green and blue over the mask with alpha forced opaque.
        return new Result(residual, (int) (red / total) << 16 | 0xFF000000
                | (int) (green / total) << 8 | (int) (blue / total));
    }

    /**
     * Largest absolute difference among red, green and blue, ignoring alpha: 0xFF102030 against
     * 0xFF152010 differs by 5, 0 and 32, giving 32.
     */
    public static int colorDistance(int first, int second) {
        return Math.max(Math.abs((first & 255) - (second & 255)),
                Math.max(Math.abs(((first >> 8) & 255) - ((second >> 8) & 255)),
                        Math.abs(((first >> 16) & 255) - ((second >> 16) & 255))));
    }

    /**
     * Builds a blend between the lines just outside two opposite edges of the bounds and returns
     * it only if it also predicts the lines outside the other two edges; the returned tolerance is
     * the average error found.
     */
    public static BlendSampler findBoundary(int[] pixels, int width, int height,
                                            int minX, int minY, int maxX, int maxY,
                                            boolean vertical) {
        int firstLine = vertical ? minY - 1 : minX - 1;
        int secondLine = vertical ? maxY : maxX;
        int lineCount = vertical ? height : width;
        // When one line would fall outside the image, both lines are taken on the same side, the
        // second just past the first, so the blend copies the line nearest the bounds.
        if (firstLine < 0) firstLine = secondLine + 1;
        if (secondLine >= lineCount) secondLine = firstLine - 1;
        if (firstLine < 0 || secondLine < 0 || firstLine >= lineCount
                || secondLine >= lineCount || firstLine == secondLine)
            return null;

        int start = vertical ? minX : minY;
        int end = vertical ? maxX : maxY;
        long totalDifference = 0;
        int highDifference = 0;
        int highRun = 0;
        for (int coordinate = start; coordinate < end; coordinate++) {
            int first = pixels[vertical ? firstLine * width + coordinate
                    : coordinate * width + firstLine];
            int second = pixels[vertical ? secondLine * width + coordinate
                    : coordinate * width + secondLine];
            // Any translucent pixel on either line rules out a blend.
            if ((first >>> 24) != 255 || (second >>> 24) != 255)
                return null;
            int difference = colorDistance(first, second);
            totalDifference += difference;
            if (difference > 32) {
                highDifference++;
                // Two adjacent strongly differing positions rule out a blend.
                if (++highRun >= 2)
                    return null;
            } else {
                highRun = 0;
            }
        }
        int samples = end - start;

        long planeDifference = 0;
        // Measures how much the first line varies from pixel to pixel along its length.
        for (int coordinate = start + 1; coordinate < end; coordinate++)
            planeDifference += colorDistance(
                    pixels[vertical ? firstLine * width + coordinate : coordinate * width + firstLine],
                    pixels[vertical
                            ? firstLine * width + coordinate - 1
                            : (coordinate - 1) * width + firstLine]);

        // Rejects a line whose own steps average 3 or more when the average difference between the
        // lines exceeds half of that step.
        if (samples > 1 && planeDifference / (double)(samples - 1) >= 3.0
                && 2.0 * totalDifference / samples > planeDifference / (double)(samples - 1))
            return null;

        // Check the blend against the lines just outside the other two edges of the bounds.
        BlendSampler linear = new BlendSampler(firstLine, secondLine, 0, vertical);
        start = vertical ? minY : minX;
        end = vertical ? maxY : maxX;
        // The two cross lines just outside the remaining edges; any that fall outside the image
        // are skipped.
        int[] planes = { vertical ? minX - 1 : minY - 1, vertical ? maxX : maxY };
        int planeCount = vertical ? width : height;
        for (int coordinate = start; coordinate < end; coordinate++) {
            for (int plane : planes) {
                if (plane < 0 || plane >= planeCount) continue;
                int x = vertical ? plane : coordinate;
                int y = vertical ? coordinate : plane;
                int actual = pixels[y * width + x];
                if ((actual >>> 24) != 255) return null;
                int expected = linear.sample(pixels, width, x, y);
                int difference = colorDistance(actual, expected);
                totalDifference += difference;
                if (difference > 32) highDifference++;
                // Cross-line samples are added to the line-pair totals, so the final average
                // covers both checks.
                samples++;
            }
        }
        int averageDifference = (int)(totalDifference / samples);
        // Requires an average error of at most 8 and no more than one sample in ten above 32.
        if (averageDifference > 8 || highDifference * 10 > samples) return null;
        return new BlendSampler(firstLine, secondLine, averageDifference, vertical);
    }

    /**
     * For each line inside the bounds, finds same-phase lines at multiples of period outside them:
     * row 0 holds the nearest one before start, row 1 the one a period further back, row 2 the
     * nearest at or after end, with -1 where outside the image. With period 4, start 10, end 20,
     * coordinate 13 gets 9, 5 and 21.
     */
    public static int[][] buildOffsets(int period, boolean vertical,
                                       int width, int height,
                                       int minX, int minY, int maxX, int maxY) {
        int lineCount = vertical ? height : width;
        int start = vertical ? minY : minX;
        int end = vertical ? maxY : maxX;
        int[][] sources = new int[3][lineCount];

        int[] symmetric = sources[0];
        for (int coordinate = start; coordinate < end; coordinate++) {
            int before = coordinate - period * ((coordinate - start) / period + 1);
            int previous = before - period;
            int after = coordinate + period * ((end - 1 - coordinate) / period + 1);
            symmetric[coordinate] = before >= 0 ? before : -1;
            sources[1][coordinate] = previous >= 0 ? previous : -1;
            sources[2][coordinate] = after < lineCount ? after : -1;
            // Returns null as soon as some inside line has neither a before nor an after source.
            if (symmetric[coordinate] < 0 && sources[2][coordinate] < 0)
                return null;
        }
        return sources;
    }
}
