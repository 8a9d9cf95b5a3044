/*
 * Checks whether an IntSet holds all of the given ints, treating a null set as a match.
 */
package unnamed;

import java.util.ArrayList;

public final class IntSetChecks {
    public static boolean containsAll(IntSet intSet, int... iArr) {
        if (intSet == null) {
            return true;
        }
        // Each int is boxed into a list sized to the argument count, keeping any duplicates.
        ArrayList arrayList = new ArrayList(iArr.length);
        for (int i : iArr) {
            arrayList.add(Integer.valueOf(i));
        }
        return intSet.containsAll(arrayList);
    }
}
