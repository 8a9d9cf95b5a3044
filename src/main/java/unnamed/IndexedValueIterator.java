/*
 * Read-only iterator over a PackedMap's values. It walks the slots in order while the index is
 * below the map's size.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedValueIterator implements Iterator {
    public int index;
    public final MapEntrySet2 owner;

    public IndexedValueIterator(MapEntrySet2 mapEntrySet2) {
        this.owner = mapEntrySet2;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.owner.map.size;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 1;
        PackedMap packedMap = this.owner.map;
        // The low five bits of each slot (slot & 31) choose the value index; for example, slot 37
        // gives index 5.
        return packedMap.valueAt(packedMap.slots[i] & 31);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
