/*
 * Tracks a position over a ByteString2 whose size is read once, at construction. hasNext compares
 * the position with that stored size.
 */
package unnamed;

public final class CollectionIterator extends ByteString2.AbstractIterator {
    public final ByteString2 collection;
    public int position;
    public final int size;

    public CollectionIterator(ByteString2 ByteString2) {
        this.collection = ByteString2;
        this.position = 0;
        this.size = ByteString2.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
