package unnamed;

/**
 * Normal form of a text for reading aloud and for lookups: trimmed, with runs of white space
 * made one space.
 */
public final class TextNormalizer {
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replaceAll("\\s+", " ");
    }

    /**
     * Punctuation and symbols that may wrap a word, such as quotes and brackets.
     */
    public static boolean isEdgeSymbol(char c) {
        return !Character.isLetterOrDigit(c) && !Character.isWhitespace(c);
    }
}
