package unnamed;

/**
 * Byte-order-mark checks on the first bytes of a file.
 */
public final class ByteArrayUtil {

    /**
     * True when bytes begins with the given unsigned byte values (0..255).
     */
    public static boolean startsWith(byte[] bytes, int... prefix) {
        if (bytes == null || bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if ((bytes[i] & 0xFF) != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
