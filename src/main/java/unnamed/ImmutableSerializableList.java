/*
 * Read-only, random-access list backed by its own copy of the given list. AbstractList's default
 * add, set and remove throw UnsupportedOperationException.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ImmutableSerializableList<T> extends AbstractList<T> implements RandomAccess, Serializable {
    public final ArrayList<T> backingList;

    public ImmutableSerializableList(List<T> delegate) {
        // Because the list is copied, later changes to delegate do not show through this list.
        this.backingList = new ArrayList<>(delegate);
    }

    /**
     * Serialization writes an unmodifiable JDK list in place of this object, so a deserialized
     * value is that wrapper and not this class.
     */
    private Object writeReplace() throws ObjectStreamException {
        return Collections.unmodifiableList(this.backingList);
    }

    @Override // java.util.AbstractList, java.util.List
    public final T get(int i) {
        return this.backingList.get(i);
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.List
    public final int size() {
        return this.backingList.size();
    }

    @Override // java.util.AbstractCollection
    public final Object[] toArray() {
        return this.backingList.toArray();
    }
}
