/*
 * Null-tolerant reflective array length helper, plus a shared zero-length Object array.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayUtils {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Returns 0 for null. For a non-array argument, Array.getLength throws
     * IllegalArgumentException.
     */
    public static int getLength(Object obj) {
        return obj != null ? Array.getLength(obj) : 0;
    }
}
