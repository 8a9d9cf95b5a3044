package unnamed;

import java.util.List;

/**
 * Static helpers for list access from the end and number-suffixed messages.
 */
public final class KmsAeadKeyParser {
    /**
     * Counts from the end, so i=1 gives the last element. i=0 or i > size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i, List list) {
        return list.get(list.size() - i);
    }

    public static String appendNumber(int i, String s) {
        return new StringBuilder(s).append(i).toString();
    }

    public static void throwIllegalState(int i, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(i).toString());
    }
}
