/*
 * Orders int arrays by their first element, ascending, e.g. {2, 9} before {5, 0}; an empty array
 * throws on index 0.
 */
package unnamed;

import java.util.Comparator;

public final class FirstElementComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] left, int[] right) {
        int[] leftArray = left;
        int[] rightArray = right;
        int i = leftArray[0];
        int other = rightArray[0];
        if (i < other) {
            return -1;
        }
        return i == other ? 0 : 1;
    }
}
