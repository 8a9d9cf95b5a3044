/*
 * Read-only window of length elements that starts at offset within another ImmutableListBase and
 * shares its backing array. Indices are checked against length and then shifted by offset. The
 * start and end offsets add the delegate's own start offset, so nested windows still point into
 * the same array. subList asks the delegate for the view instead of wrapping this one again.
 */
package unnamed;

public final class SubListView2 extends ImmutableListBase {
    public final ImmutableListBase delegate;
    public final transient int length;
    public final transient int offset;

    @Override
    public final Object get(int position) {
        // Example with offset 2 and length 3: position 1 reads delegate position 3, while position
        // 3 fails the check.
        Checks.checkIndex(position, this.length);
        return this.delegate.get(position + this.offset);
    }

    @Override
    public final Object[] getInternalArray() {
        return this.delegate.getInternalArray();
    }

    @Override
    public final int getEndOffset() {
        return this.delegate.getStartOffset() + this.offset + this.length;
    }

    @Override
    public final int getStartOffset() {
        return this.delegate.getStartOffset() + this.offset;
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        Checks.checkRangeBounds(fromIndex, toIndex, this.length);
        int i = this.offset;
        // The range is checked against this view's length, then shifted so the delegate builds a
        // view one level deep.
        return this.delegate.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final int size() {
        return this.length;
    }

    public SubListView2(ImmutableListBase delegate, int offset, int length) {
        super();
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }
}
