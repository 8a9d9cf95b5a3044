package unnamed;

import java.util.regex.Pattern;

/** Line layout helpers of the text preview's translation. */
public final class UnicodeUtils {
    /** A run of line breaks between two lines. */
    public static final Pattern SEPARATOR_PATTERN = Pattern.compile("\\R+");

    /** White space, line breaks included, around a line's content. */
    public static boolean isSeparator(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
