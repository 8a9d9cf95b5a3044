/*
 * Set view over a MapStorage: size is read live from storage.size, and iteration goes through an
 * IndexedValueIterator built on this set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapEntrySet2 extends AbstractSet {

    public final MapStorage storage;

    public MapEntrySet2(MapStorage mapStorage) {
        super();
        this.storage = mapStorage;
    }

    @Override 
    public final Iterator iterator() {
        return new IndexedValueIterator(this);
    }

    @Override
    public final int size() {
        return this.storage.size;
    }
}
