/*
 * Presents an immutable map's entries as a set view. Membership checks look up the key in the
 * backing map, while iteration and array copying go through an EntryListView that is built on
 * first use and then cached.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * 不可变Map的Entry集合视图
 */
public final class ImmutableEntrySet2 extends ImmutableSetBase {

    public final transient java.lang.Object[] entries;
    public final transient AbstractImmutableMap2 map;

    public ImmutableEntrySet2(AbstractImmutableMap2 immutableMapEntrySet, Object[] objArr) {
        this.map = immutableMapEntrySet;
        this.entries = objArr;
    }

    @Override // unnamed.ImmutableSetBase
    public final int copyIntoArray(Object[] objArr) {
        // cachedList is inherited from the superclass. The first call builds the view, and later
        // calls and iterator reuse the same cached instance.
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(objArr);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(java.lang.Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            java.lang.Object key = entry.getKey();
            java.lang.Object value = entry.getValue();
            // An entry with a null value never matches, even if its key is mapped. For example, an
            // entry (k, v) matches only when map.get(k) equals v.
            if (value != null) {
                if (value.equals(this.map.get(key))) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override // unnamed.ImmutableSetBase
    public final Iterator iterator() {
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override // unnamed.ImmutableSetBase
    public final int size() {
        return 1;
    }
}
