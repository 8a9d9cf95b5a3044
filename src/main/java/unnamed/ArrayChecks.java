/*
 * Checks that the first length entries of an array are non-null, reporting the index of the first
 * null one found.
 */
package unnamed;

public final class ArrayChecks {

    public static void checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; ++i) {
            if (array[i] == null) {
                MultiTypeHandler.throwNullPointer("at index " + i);
                break;
            }
        }
    }
}
