/*
 * Scans the first size slots of an array and, at the first null, calls
 * MultiTypeHandler.throwNullPointer with a message naming that index.
 */
package unnamed;

public final class NullCheckUtil {
    public static void requireNonNullElements(int size, Object[] array) {
        for (int i = 0; i < size; i++) {
            if (array[i] == null) {
                MultiTypeHandler.throwNullPointer(KmsAeadKeyParser.appendNumber(i, "at index "));
                return;
            }
        }
    }
}
