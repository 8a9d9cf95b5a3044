/*
 * Set view over a backing map and list: membership asks the map for a non-null value, iteration
 * and array copying go to the list, and size is fixed at one.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet2 extends AbstractEntrySet {
    public final transient g5a map;
    public final transient b4a list;

    public SingletonImmutableSet2(g5a backingMap, b4a backingList) {
        this.map = backingMap;
        this.list = backingList;
    }

    @Override
    public final int copyToArray(Object[] objArr) {
        return this.list.a(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // This is fixed at 1 whatever the backing objects hold, so size agrees with iteration only
        // when the list holds exactly one element.
        return 1;
    }
}
