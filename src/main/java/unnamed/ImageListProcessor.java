package unnamed;

/**
 * Joins the text of one more line to a box's text: directly after or before an ideograph, kana or
 * hangul, otherwise after a space.
 */
public final class ImageListProcessor {

    public static void appendText(StringBuilder builder, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        if (builder.length() > 0 && !isCjk(builder.charAt(builder.length() - 1)) && !isCjk(text.charAt(0))
                && builder.charAt(builder.length() - 1) != ' ') {
            builder.append(' ');
        }
        builder.append(text);
    }

    public static boolean isCjk(char c) {
        return Character.isIdeographic(c) || (c >= 0x3040 && c <= 0x30FF) || (c >= 0xAC00 && c <= 0xD7AF);
    }
}
