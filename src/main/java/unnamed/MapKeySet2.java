/*
 * Presents the keys of a MapWrapper as a live Set. Membership, size and clearing go straight to
 * the wrapper. Iteration and removal use the wrapper's backing map when backingMap returns one;
 * otherwise iteration uses an ArrayElementView over the wrapper and removal uses its removeKey. No
 * keys are copied, so changes through this set reach the wrapper.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySet2 extends AbstractSet {
    public final MapWrapper owner;

    public MapKeySet2(MapWrapper mapWrapper) {
        this.owner = mapWrapper;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.owner.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.owner.containsKey(obj);
    }

    @Override // java.util.Set, java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        MapWrapper mapWrapper = this.owner;
        Map backingMap = mapWrapper.backingMap();
        return backingMap != null ? backingMap.keySet().iterator() : new ArrayElementView(mapWrapper);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        MapWrapper mapWrapper = this.owner;
        Map backingMap = mapWrapper.backingMap();
        // Only the MISSING sentinel means no key matched, so a key mapped to a null value still
        // counts as removed.
        return backingMap != null ? backingMap.keySet().remove(obj) : mapWrapper.removeKey(obj) != MapWrapper.MISSING;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.owner.size();
    }
}
