package unnamed;

/**
 * How much taller a one-line OCR box is than the font size of its text. Ideographs, kana and
 * hangul fill the em box (1.0); Latin-like text with descenders (g, j, p, q, y) reaches below
 * the baseline, so its box is taken as 1.2 font sizes.
 */
public final class TextScaleHelper {

    public static float heightFactor(String text) {
        if (text == null || text.isEmpty()) {
            return 1f;
        }
        boolean descender = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isIdeographic(c) || (c >= 0x3040 && c <= 0x30FF) || (c >= 0xAC00 && c <= 0xD7AF)) {
                return 1f;
            }
            descender |= c == 'g' || c == 'j' || c == 'p' || c == 'q' || c == 'y';
        }
        return descender ? 1.2f : 1f;
    }
}
