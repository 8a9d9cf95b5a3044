/*
 * Live entry-set view over a CompactMap. When delegateOrNull returns a Map, the view forwards to
 * that map's entry set; otherwise it works directly on the map's own key, value and slot arrays.
 * Clearing and size always go to the map itself, so the view keeps no state beyond the map
 * reference.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractSet {
    public final CompactMap map;

    public EntrySetView(CompactMap map) {
        super();
        this.map = map;
    }

    @Override 
    public final void clear() {
        this.map.clear();
    }

    @Override 
    public final boolean contains(Object object) {
        CompactMap owner = this.map;
        Map delegate = owner.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().contains(object);
        }
        if ((object instanceof Map.Entry)) {
            Map.Entry entry = (Map.Entry)object;
            int index = owner.indexOf(entry.getKey());
            // An entry matches only if its key is present and the stored value equals its value by
            // ObjectUtil.equal. An object that is not a Map.Entry is never contained.
            if (index != -1 && ObjectUtil.equal((owner.valueArray())[index], entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final Iterator iterator() {
        CompactMap owner = this.map;
        Map delegate = owner.delegateOrNull();
        return delegate != null ? delegate.entrySet().iterator() : new EntryIterator(owner);
    }

    @Override 
    public final boolean remove(Object object) {
        CompactMap owner = this.map;
        Map delegate = owner.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().remove(object);
        }
        if ((object instanceof Map.Entry)) {
            Map.Entry entry = (Map.Entry)object;
            // When needsAllocation reports true, nothing is removed and false is returned.
            if (!owner.needsAllocation()) {
                int mask = owner.hashMask();
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object table = owner.table;
                Objects.requireNonNull(table);
                int index = HashSlots.remove(key, value, mask, table, owner.entryArray(), owner.keyArray(), owner.valueArray());
                // HashSlots.remove returns -1 when no slot matches both key and value, which
                // leaves the map unchanged. Only a real match leads to the moveLast compaction and
                // the count and metadata updates.
                if (index != -1) {
                    owner.moveLast(index, mask);
                    --owner.count;
                    owner.metadata += 32;
                    return true;
                }
            }
        }
        return false;
    }

    @Override 
    public final int size() {
        return this.map.size();
    }
}
