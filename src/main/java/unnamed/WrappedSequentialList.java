/*
 * Sequential list view over a backing list. Size, isEmpty and range removal go straight to that
 * list, and iteration goes through a SynchronizedListIterator built from this view and the backing
 * list's iterator. A null list raises NullPointerException at construction.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedSequentialList extends AbstractSequentialList implements Serializable {
    public final List list;
    public final ListLock lock;

    public WrappedSequentialList(List list, ListLock lock) {
        if (list == null) {
            throw null;
        } else {
            this.list = list;
            this.lock = lock;
        }
    }

    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    public ListIterator listIterator(int index) {
        return new SynchronizedListIterator(this, this.list.listIterator(index));
    }

    public void removeRange(int fromIndex, int toIndex) {
        // Clearing the sub-list removes indices from fromIndex, inclusive, to toIndex, exclusive,
        // from the backing list; for 1 and 3 that is two elements.
        this.list.subList(fromIndex, toIndex).clear();
    }

    public int size() {
        return this.list.size();
    }
}
