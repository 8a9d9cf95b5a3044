/*
 * Read-only set view of a map's entries. Its size is fixed at construction, and membership is
 * answered by looking the key up in the map. Iteration and array copying both go through an
 * EntryListView that is created on first use and cached in asList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient int size;
    public final transient ImmutableMapBase map;
    public final transient Object[] entries;

    public ImmutableEntrySet(ImmutableMapBase map, Object[] array, int i) {
        super((byte) 1);
        this.map = map;
        this.entries = array;
        this.size = i;
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // A null value or a mismatched value means the entry is absent: with map {a=1}, the entry
        // (a,1) is found, while (a,2) and (a,null) are not.
        if (value != null && value.equals(this.map.get(key))) {
            z = true;
        }
        return z;
    }

    @Override // unnamed.ImmutableSetBase
    public final int copyIntoArray(Object[] objArr) {
        ImmutableListBase immutableList = this.asList;
        if (immutableList == null) {
            immutableList = new EntryListView(this);
            this.asList = immutableList;
        }
        return immutableList.copyIntoArray(objArr);
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase immutableList = this.asList;
        if (immutableList == null) {
            immutableList = new EntryListView(this);
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
