/*
 * Orders Map entries lexicographically by their String keys; a key that is not a String throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator2 implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((String) ((Map.Entry) first).getKey()).compareTo((String) ((Map.Entry) second).getKey());
    }
}
