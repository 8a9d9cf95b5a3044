package unnamed;

/**
 * Pixel luminance for the frame comparisons of auto-translate.
 */
public final class ColumnChecker {
    /**
     * The luma (0 to 255) of an ARGB pixel, weighted 299/587/114.
     */
    public static int luminance(int pixel) {
        int r = (pixel >> 16) & 0xFF;
        int g = (pixel >> 8) & 0xFF;
        int b = pixel & 0xFF;
        return (r * 299 + g * 587 + b * 114) / 1000;
    }
}
