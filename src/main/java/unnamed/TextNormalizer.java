package unnamed;

/**
 * Normal form of a text for reading aloud and for lookups: trimmed, with runs of white space
 * other than line breaks made one space (TranslationManager splits a text into rows by its lines).
 */
public final class TextNormalizer {
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replaceAll("[^\\S\\n]+", " ");
    }

    /**
     * Punctuation and symbols that may wrap a word, such as quotes and brackets.
     */
    public static boolean isEdgeSymbol(char c) {
        return !Character.isLetterOrDigit(c) && !Character.isWhitespace(c);
    }
}
