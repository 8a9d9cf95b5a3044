/*
 * String helpers: joinLines concatenates list items with newlines, and replaceTrimmed swaps the
 * non-whitespace core of one string for the core of another while keeping the first string's
 * surrounding whitespace.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public final class TextJoinUtils {
    public static final int DEFAULT_VALUE = 0;

    static {
        Pattern.compile("");
    }

    public static String joinLines(List list) {
        StringBuilder builder = new StringBuilder();
        // A separator goes before every item except the first. A list of "a" and "b" therefore
        // yields a, a newline, then b, and an empty list yields an empty result.
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append("\n");
            }
            builder.append((String) list.get(i));
        }
        return builder.toString();
    }

    /**
     * Replaces the trimmed part of {@code original} with the trimmed {@code replacement},
     * keeping the original's leading and trailing whitespace.
     */
    public static String replaceTrimmed(String original, String replacement) {
        int idx;
        int c;
        if (original != null) {
            // Each loop steps by code point, so surrogate pairs are never split; whitespace is
            // judged by Character.isWhitespace.
            for (idx = 0; idx < replacement.length(); idx += Character.charCount(c)) {
                c = replacement.codePointAt(idx);
                if (!Character.isWhitespace(c)) {
                    break;
                }
            }
            int end;
            int c2;
            for (end = replacement.length(); end > idx; end -= Character.charCount(c2)) {
                c2 = replacement.codePointBefore(end);
                if (!Character.isWhitespace(c2)) {
                    break;
                }
            }
            // A replacement that is empty or all whitespace yields null, as does a null original.
            if (idx >= end) {
                return null;
            }

            int originalStart;
            int c3;
            for (originalStart = 0; originalStart < original.length(); originalStart += Character.charCount(c3)) {
                c3 = original.codePointAt(originalStart);
                if (!Character.isWhitespace(c3)) {
                    break;
                }
            }
            int originalEnd;
            int c4;
            for (originalEnd = original.length(); originalEnd > originalStart; originalEnd -= Character.charCount(c4)) {
                c4 = original.codePointBefore(originalEnd);
                if (!Character.isWhitespace(c4)) {
                    break;
                }
            }
            // For example, with original "  hi\n" and replacement " yo ", the core spans 1 to 3 in
            // the replacement and 2 to 4 in the original, giving "  yo\n".
            StringBuilder builder = new StringBuilder(original.substring(0, originalStart));
            builder.append(replacement.substring(idx, end));
            builder.append(original.substring(originalEnd));
            return builder.toString();
        }
        return null;
    }
}
