/*
 * Decodes zigzag-encoded ints and longs, for example 0→0, 1→-1, 2→1 and 3→-2.
 */
package unnamed;

public class ZigZagUtil {
    public static int zigZagDecode(int i) {
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static long zigZagDecodeLong(long j) {
        return (-(j & 1)) ^ (j >>> 1);
    }
}
