/*
 * Set view backed by an immutable map and a list. Membership asks the map for a non-null value,
 * iteration and copying walk the list, and size comes from the map's entryCount, so the map and
 * the list must hold the same keys.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSetBase {

    public final transient ImmutableMapBase map;
    public final transient ImmutableListBase list;

    public MapKeySet(ImmutableMapBase map, ImmutableListBase list) {
        super((byte) 1);
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyInto(Object[] array) {
        return this.list.copyInto(array);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
