/*
 * An entry-set view of an AbstractImmutableMap3 that always reports a size of one. It answers
 * membership by looking the entry's key up in the map, and delegates iteration and array copying
 * to getEntrySet().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SingleEntryImmutableSet extends AbstractEntrySet {
    public final transient AbstractImmutableMap3 map;
    public final transient Object[] entries;

    public SingleEntryImmutableSet(AbstractImmutableMap3 map, Object[] entries) {
        this.map = map;
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        return getEntrySet().listIterator(0);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches; an entry matches only when its value equals the map's
            // value for its key.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int copyIntoArray(Object[] objArray) {
        return this.getEntrySet().copyIntoArray(objArray);
    }
}
