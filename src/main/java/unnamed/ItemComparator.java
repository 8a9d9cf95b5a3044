/*
 * Sorts OrderedItems entries by ascending order value, without the overflow risk of subtracting
 * the two ints.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        return Integer.compare(((OrderedItems.Entry) obj).order, ((OrderedItems.Entry) other).order);
    }
}
