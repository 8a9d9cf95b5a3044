/*
 * Walks an ImmutableList both ways, with cursor sitting between elements and size fixed at
 * construction. Reads go through getElement, and set and add always throw.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends BaseIterator implements ListIterator {
  public final int size;
  public int cursor;
  public final ImmutableList list;

  public ImmutableListIterator(ImmutableList list, int position) {
    super((byte) 1);
    int size = list.size();
    // Position may equal size, which starts the iterator past the last element: for a list of 3,
    // positions 0 to 3 are accepted and only previous can then return an element.
    if (position < 0 || position > size) {
      IndexErrors.fail(IndexMessages.badPositionIndex(position, size, "index"));
      throw null;
    }
    // The size is taken once here, so hasNext compares against the length at construction time
    // rather than asking the list again.
    this.size = size;
    this.cursor = position;
    this.list = list;
  }

  public final Object getElement(int position) {
    return list.get(position);
  }

  @Override
  public boolean hasNext() {
    return cursor < size;
  }

  @Override
  public boolean hasPrevious() {
    return cursor > 0;
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      IteratorErrors.noSuchElement();
      return null;
    }
    // Post-increment returns the element at the old cursor: from 0, next returns element 0 and
    // leaves cursor at 1, and a following previous pre-decrements back to 0 and returns element 0
    // again.
    return getElement(cursor++);
  }

  @Override
  public int nextIndex() {
    return cursor;
  }

  @Override
  public Object previous() {
    if (!hasPrevious()) {
      IteratorErrors.noSuchElement();
      return null;
    }
    return getElement(--cursor);
  }

  @Override
  public int previousIndex() {
    // Returns -1 when the cursor is at the start.
    return cursor - 1;
  }

  @Override
  @Deprecated
  public void set(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public void add(Object e) {
    throw new UnsupportedOperationException();
  }
}
