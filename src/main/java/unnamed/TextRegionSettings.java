/*
 * Carries settings for drawing text over an image region and checks them in isValid, which
 * requires the region's coordinates to stay within 0 to 1.
 */
package unnamed;

public final class TextRegionSettings {
    public String text;
    public String fontName;
    public String sourceLanguage;
    public int mode;
    public int offsetX;
    public int offsetY;
    public int fontSize;
    public int alpha;
    public int padding;
    public int percent;
    public float regionX;
    public float regionY;
    public float regionWidth;
    public float regionHeight;

    /**
     * Returns false for NaN and for both infinities.
     */
    public static boolean isFinite(float value) {
        return !Float.isNaN(value) && !Float.isInfinite(value);
    }

    public final boolean isValid() {
        int i = this.mode;
        boolean modeValid = (i == 1 || i == 0 || i == 2 || i == 4);
        // A region with zero width and zero height is accepted when its origin lies inside the
        // unit square, for example at (0.3, 0.7).
        boolean fullFrame = this.regionWidth == 0.0f &&
                this.regionHeight == 0.0f &&
                isFinite(this.regionX) &&
                isFinite(this.regionY) &&
                this.regionX >= 0.0f &&
                this.regionX <= 1.0f &&
                this.regionY >= 0.0f &&
                this.regionY <= 1.0f;

        // A sized region needs positive width and height and must end by 1.001 on each axis: x 0.5
        // with width 0.5 ends at 1.0 and passes, while width 0.6 ends at 1.1 and fails.
        boolean validRegion = isFinite(this.regionX) &&
                isFinite(this.regionY) &&
                isFinite(this.regionWidth) &&
                isFinite(this.regionHeight) &&
                this.regionX >= 0.0f &&
                this.regionY >= 0.0f &&
                this.regionWidth > 0.0f &&
                this.regionHeight > 0.0f &&
                this.regionX + this.regionWidth <= 1.001f &&
                this.regionY + this.regionHeight <= 1.001f;

        // Text must be non-blank and at most 60 chars. The language must not be auto in any letter
        // case, and mode must be 0, 1, 2 or 4. Offsets must be non-negative, font size 8 to 72,
        // alpha 0 to 255 and percent 0 to 100, and one of the two region forms must hold.
        return this.text != null && !this.text.trim().isEmpty() && this.text.length() <= 60 &&
                this.fontName != null && this.fontName.matches("") &&
                this.sourceLanguage != null && this.sourceLanguage.matches("") &&
                !"auto".equalsIgnoreCase(this.sourceLanguage) &&
                modeValid &&
                this.offsetX >= 0 &&
                this.offsetY >= 0 &&
                this.fontSize >= 8 && this.fontSize <= 72 &&
                this.alpha >= 0 && this.alpha <= 255 &&
                this.percent >= 0 && this.percent <= 100 &&
                (fullFrame || validRegion);
    }
}
