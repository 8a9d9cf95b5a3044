/*
 * Stores no elements of its own: every read goes to the backing list with indices shifted by
 * offset, after they are checked against this view's length.
 */
package unnamed;

/**
 * An {@link ImmutableList} view of {@code length} elements of another list, starting at
 * {@code offset}.
 */
public final class OffsetSubList extends ImmutableList {
  public final ImmutableList backingList;
  public final transient int offset;
  public final transient int length;

  public OffsetSubList(ImmutableList backingList, int offset, int length) {
    this.backingList = backingList;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int endOffset() {
    // Offsets are measured in the shared backing array; a backing start of 10, offset 3 and length
    // 4 give start 13 and end 17.
    return backingList.startOffset() + offset + length;
  }

  @Override
  public final int startOffset() {
    return backingList.startOffset() + offset;
  }

  @Override
  public final Object[] backingArray() {
    return backingList.backingArray();
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    // With offset 3 and length 4, subList(1, 3) passes the check against 4 and becomes
    // backingList.subList(4, 6); get(2) likewise reads backing index 5.
    PrimitiveKind.checkPositionIndexes(fromIndex, toIndex, length);
    return backingList.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final Object get(int i) {
    PrimitiveKind.checkElementIndex(i, length);
    return backingList.get(i + offset);
  }

  @Override
  public final int size() {
    return length;
  }
}
