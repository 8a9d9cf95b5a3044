/*
 * Presents a backing list with each element passed through the mapper when it is read. Size,
 * emptiness and removals act directly on the backing list, and iteration wraps the backing list's
 * own iterator.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformingList extends AbstractList
        implements RandomAccess, Serializable {
    public final List backing;
    public final Transformer2 mapper;

    public TransformingList(List list, Transformer2 mapper) {
        // Fails with NullPointerException at construction when the list is null.
        list.getClass();
        this.backing = (List)list;
        this.mapper = mapper;
    }

    @Override
    public final Object get(int index) {
        // The mapper runs on every access with no caching.
        return this.mapper.transform(this.backing.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new TransformingListIterator(this, this.backing.listIterator(index));
    }

    @Override
    public final Object remove(int index) {
        // Removes the element from the backing list and returns its mapped form.
        return this.mapper.transform(this.backing.remove(index));
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the subList view removes the whole range from the backing list in one step.
        this.backing.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.backing.size();
    }
}
