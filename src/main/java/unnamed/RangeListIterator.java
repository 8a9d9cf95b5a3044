/*
 * Read-only ListIterator over an IndexedList that moves a cursor between 0 and the list size
 * captured at construction. next returns the element at the cursor and then advances. previous
 * steps back and then returns that element. add and set always throw.
 */
package unnamed;

import java.util.ListIterator;

public final class RangeListIterator extends BaseIterator implements ListIterator {
    public int cursor;
    public final int end;
    public final IndexedList list;

    public RangeListIterator(IndexedList list, int index) {
        super((byte) 7);
        int size = list.size();
        Bounds.checkPosition(index, size);
        // end is captured once, so later changes to the list's size are not seen by hasNext.
        this.end = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            // For example, at cursor 2 this returns element 2 and leaves the cursor at 3, so
            // nextIndex is then 3 and previousIndex is 2.
            this.cursor = i + 1;
            return elementAt(i);
        }
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Decrements first, so from cursor 3 it returns element 2 and leaves the cursor at 2.
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
