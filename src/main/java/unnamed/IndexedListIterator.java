/*
 * Walks a ValueList in both directions by index without changing it. next and previous read
 * elements through getElement, while add and set throw UnsupportedOperationException. The end
 * bound is the list size taken at construction, so elements appended afterwards are never reached.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends BaseIterator implements ListIterator {
    public int cursor;
    public final ValueList list;
    public final int size;

    public IndexedListIterator(ValueList valueList, int index) {
        super((byte) 3);
        int size = valueList.size();
        // The start index may equal the size, which places the cursor after the last element.
        // Example: with size 3 and index 3, hasNext is false, and previous returns element 2 and
        // leaves the cursor at 2. An index of -1 or 4 throws through the helper.
        if (index >= 0 && index <= size) {
            this.size = size;
            this.cursor = index;
            this.list = valueList;
        } else {
            TinkProtoAdapter.throwIndexOutOfBounds(IndexMessages.badIndex(index, size, "index"));
            throw null;
        }
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        // Compares against the size captured at construction, not the list's current size.
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return getElement(this.cursor++);
        }
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--this.cursor);
        }
        Preconditions3.throwNoSuchElement();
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
