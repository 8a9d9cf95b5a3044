/*
 * Walks a ByteSequence from index 0 up to the length read at construction, returning each byte
 * from byteAt in order; removal is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    public final ByteSequence source;
    public final int size;
    public int index;

    public IndexedIterator(ByteSequence source) {
        super();
        this.source = source;
        this.index = 0;
        // The length is fixed here, so a later change in the sequence's length is not seen by
        // hasNext or next.
        this.size = source.length();
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public Object next() {
        if (this.index < this.size) {
            int current = this.index;
            this.index = current + 1;
            return this.source.byteAt(current);
        }

        Preconditions3.fail();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
