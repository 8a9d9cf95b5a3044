/*
 * Presents a MapStorage as a Set of its entries. Membership is answered by looking up the entry's
 * key and comparing the stored value. Size and iteration both call refresh on the storage before
 * they read count or build the iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {

    public final MapStorage map;

    public MapEntrySet(MapStorage mapStorage) {
        this.map = mapStorage;
    }

    @Override
    public final boolean contains(Object obj) {
        // An argument that is not a Map.Entry throws ClassCastException instead of returning
        // false. A null entry value matches when the lookup also yields null.
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object obj2 = this.map.get(key);
        Object value = entry.getValue();
        if (obj2 == value || (obj2 != null && obj2.equals(value))) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        MapStorage mapStorage = this.map;
        mapStorage.refresh();
        return new MapEntryIterator2(mapStorage);
    }

    @Override
    public final int size() {
        MapStorage mapStorage = this.map;
        mapStorage.refresh();
        return mapStorage.count;
    }
}
