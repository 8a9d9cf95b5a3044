/*
 * Iterates byte by byte over one of two byte containers, chosen by the constructor that ran: kind
 * 0 reads from a BaseSink and kind 1 from a ByteSequence. The size is taken once at construction,
 * so the iterator does not see later changes to the source's length. next returns the boxed byte
 * at the index and advances it, hasNext compares the index with the captured size, and remove
 * always throws.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator {
    public final Object source;
    public final byte kind;
    public int index;
    public final int size;

    @Override
    public final Object next() {
        // The two branches differ only in the cast applied to the source. Past the end,
        // signalExhausted is called, and if that returns, null is returned.
        byte b = this.kind;
        Byte value = null;
        Object source = this.source;
        int size = this.size;
        switch (b) {
            case 0:
                {
                    int current = this.index;
                    if (current < size) {
                        this.index = current + 1;
                        value = ((BaseSink) source).byteAt(current);
                    } else {
                        Preconditions3.signalExhausted();
                    }
                    return value;
                }
            default:
                {
                    int current = this.index;
                    if (current < size) {
                        this.index = current + 1;
                        value = ((ByteSequence) source).byteAt(current);
                    } else {
                        Preconditions3.signalExhausted();
                    }
                    return value;
                }
        }
    }

    public ArrayIterator(BaseSink baseSink) {
        kind = 0;
        this.source = baseSink;
        this.index = 0;
        // The index runs from 0 up to this fixed size, so a source of size 0 yields nothing.
        this.size = baseSink.size();
    }

    public ArrayIterator(ByteSequence collection) {
        this.kind = 1;
        this.source = collection;
        this.index = 0;
        this.size = collection.size();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < this.size;
            default:
                return this.index < this.size;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
