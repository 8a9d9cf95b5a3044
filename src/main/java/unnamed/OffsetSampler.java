package unnamed;

/**
 * Predicts a periodic background: a line inside the source span takes the colour of the lines one
 * whole number of periods before and after it (buildOffsets' first and third rows), averaged when
 * both exist. With vertical set the lines are rows, otherwise columns.
 */
public final class OffsetSampler extends BlockDetector.Sampler {
    public final boolean vertical;
    public final int[][] sources;

    public OffsetSampler(int tolerance, boolean vertical, int[][] sources) {
        super(tolerance);
        this.vertical = vertical;
        this.sources = sources;
    }

    @Override
    public int sample(int[] pixels, int width, int x, int y) {
        int coordinate = vertical ? y : x;
        int before = sources[0][coordinate];
        int after = sources[2][coordinate];
        int first = before >= 0 ? pixels[vertical ? before * width + x : y * width + before] : 0;
        int second = after >= 0 ? pixels[vertical ? after * width + x : y * width + after] : 0;
        if (before < 0) {
            return second | 0xFF000000;
        }
        if (after < 0) {
            return first | 0xFF000000;
        }
        return ImageFillUtils.averageArgb(first, second);
    }
}
