/*
 * Walks a BaseRecord by index from 0 up to a size captured once at construction, returning each
 * element through get. The iterator is read-only, and next goes to Preconditions3 once the end is
 * reached.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator2 implements Iterator {
    public final BaseRecord source;
    public int index;
    public final int size;

    public ArrayIterator2(BaseRecord baserecords) {
        source = baserecords;
        index = 0;
        // The size is read only here, so elements added to or removed from the record later do not
        // change what hasNext reports.
        size = baserecords.size();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        int index1 = index;
        if (index1 < size) {
            index = index1 + 1;
            return source.get(index1);
        } else {
            Preconditions3.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
