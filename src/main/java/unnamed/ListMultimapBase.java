/*
 * Multimap base whose put keeps each key's values in a collection stored in the backing map. A
 * value goes into the existing collection, or, for a new key, into a fresh ArrayList sized for
 * three.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public abstract class ListMultimapBase extends AbstractEntryMap implements Serializable {
    public transient BackingMap map;

    @Override
    public final boolean put(CacheKey2 key, Long value) {
        BackingMap map = this.map;
        Collection collection = (Collection) map.get(key);

        if (collection == null) {
            int expectedValuesPerKey = 3;
            ArrayList list = new ArrayList<>(expectedValuesPerKey);
            // The new list is stored only after the first value is in it, so put never leaves an
            // empty list under a key.
            if (list.add(value)) {
                map.put(key, list);
                return true;
            }
            Assertions.fail("New Collection violated the Collection spec");
            return false;
        }

        boolean added = collection.add(value);
        if (added) {
            return true;
        }
        return false;
    }

    public ListMultimapBase() {
        super(0);
    }
}
