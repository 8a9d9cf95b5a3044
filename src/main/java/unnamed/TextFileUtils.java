/*
 * Helpers for text-file reading: a size-guarded character append and a leading-byte signature
 * test.
 */
package unnamed;

import java.io.IOException;

public final class TextFileUtils {
    public static final class SizeLimitException extends IOException {
        public SizeLimitException(String message) {
            super(message);
        }
    }

    public static void appendChecked(StringBuilder sb, char c) throws SizeLimitException {
        // 5242880 is 5 × 1024 × 1024; the check runs before the append, so a builder can reach
        // exactly that length.
        if (sb.length() >= 5242880) {
            throw new SizeLimitException("Text file exceeds size limit");
        }
        sb.append(c);
    }

    public static boolean matchesPrefix(byte[] bytes, int... expected) {
        for (int i = 0; i < expected.length; i++) {
            // Masking to 0–255 lets signed bytes match unsigned expected values; bytes must hold
            // at least expected.length entries.
            if ((bytes[i] & 0xFF) != expected[i]) {
                return false;
            }
        }
        return true;
    }
}
