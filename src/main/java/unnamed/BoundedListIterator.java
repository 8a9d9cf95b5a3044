/*
 * Read-only ListIterator over a ReadOnlyList. A cursor between elements moves forward and back and
 * reads through elementAt, while add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class BoundedListIterator extends BaseIterator implements ListIterator {
    /**
     * The cursor sits before the element that next() returns and stays within 0 to size.
     */
    public int cursor;
    public final ReadOnlyList list;
    public final int size;

    public BoundedListIterator(ReadOnlyList readOnlyList, int i) {
        super((byte) 4);
        int size = readOnlyList.size();
        Checks.checkPositionIndex(i, size);
        // The size is captured once, so hasNext compares against this value, not the list's
        // current size.
        this.size = size;
        this.cursor = i;
        this.list = readOnlyList;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        // next reads and then advances: with cursor 0 it returns element 0 and leaves the cursor
        // at 1.
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        Preconditions3.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // previous steps back first and then reads, so alternating next and previous returns
            // the same element.
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        Preconditions3.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
