/*
 * A window of length elements over another ArrayBackedList, starting offset elements into it.
 * Indexes are checked against length, shifted by offset and passed to the source, which also
 * supplies the backing array.
 */
package unnamed;

public final class SubListView3 extends ArrayBackedList {
    public final ArrayBackedList source;
    public final transient int offset;
    public final transient int length;

    public SubListView3(ArrayBackedList source, int offset, int length) {
        super(((byte)1));
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override
    public final int getStart() {
        return this.source.getStart() + this.offset;
    }

    @Override
    public final int getEnd() {
        // For example, a source starting at 2 with offset 3 and length 4 gives start 5 and end 9,
        // exclusive.
        return this.source.getStart() + this.offset + this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ArrayBackedList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        // Bounds are moved into source coordinates and the source builds the range; with offset 3,
        // a request for 1 to 3 becomes 4 to 6 on the source.
        return this.source.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}
