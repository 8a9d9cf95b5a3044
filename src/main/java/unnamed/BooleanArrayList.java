/*
 * A growable list of primitive booleans held in an array whose first size slots are the elements
 * and the rest spare capacity. Boxed Boolean arguments are unboxed on entry and results boxed
 * back. Mutating methods call ensureIsMutable before changing state, and a full array is replaced
 * by one sized with CapacityMath.grow.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtoList implements RandomAccess, MutableListMarker {
  public static final boolean[] EMPTY_ARRAY = new boolean[0];
  public boolean[] values;
  public int size;

  static {
    new BooleanArrayList(EMPTY_ARRAY, 0, false);
  }

  public BooleanArrayList() {
    this(EMPTY_ARRAY, 0, true);
  }

  /**
   * Keeps the given array by reference; size must be within values.length, and slots past size are
   * ignored.
   */
  public BooleanArrayList(boolean[] values, int size, boolean mutable) {
    super(mutable);
    this.values = values;
    this.size = size;
  }

  @Override
  public final void add(int index, Object item) {
    boolean element = ((Boolean) item).booleanValue();
    ensureIsMutable();
    if (index >= 0 && index <= size) {
      if (size < values.length) {
        // Spare room: the tail shifts right in place, so with size 3 and index 1, elements 1 and 2
        // move to slots 2 and 3.
        System.arraycopy(values, index, values, index + 1, size - index);
      } else {
        // Full: the larger array is built with a one-slot gap at index by copying the head and the
        // tail separately.
        boolean[] newValues = new boolean[CapacityMath.grow(values.length, 3, 2, 1, 10)];
        System.arraycopy(values, 0, newValues, 0, index);
        System.arraycopy(values, index, newValues, index + 1, size - index);
        values = newValues;
      }
      values[index] = element;
      size++;
      modCount++;
      return;
    }
    // Out of range, for example index 5 with size 3, ends in throwIndexOutOfBounds.
    TinkProtoAdapter.throwIndexOutOfBounds(IndexMessages.format(size, index, (byte) 13, "Index:", ", Size:"));
  }

  @Override
  public final boolean add(Object item) {
    addBoolean(((Boolean) item).booleanValue());
    return true;
  }

  @Override
  public final boolean addAll(Collection container) {
    ensureIsMutable();
    // Touching container first makes a null argument throw NullPointerException before any state
    // changes.
    container.getClass();
    if (!(container instanceof BooleanArrayList)) {
      return super.addAll(container);
    }
    BooleanArrayList other = (BooleanArrayList) container;
    int count = other.size;
    if (count == 0) {
      return false;
    }
    int remaining = Integer.MAX_VALUE - size;
    // Guards against size + count overflowing int before anything is allocated.
    if (remaining < count) {
      Utils2.throwOutOfMemory();
      return false;
    }
    int newLength = size + count;
    boolean[] result = values;
    if (newLength > result.length) {
      // An empty list gets an exact-size array; otherwise the new length is the larger of
      // newLength and the grown length.
      if (size == 0) {
        result = new boolean[newLength];
        values = result;
      } else {
        result = Arrays.copyOf(result, Math.max(newLength, CapacityMath.grow(result.length, 3, 2, 1, 10)));
        values = result;
      }
    }
    // Only the other list's first size slots are copied, placed right after this list's last
    // element.
    System.arraycopy(other.values, 0, result, size, other.size);
    size = newLength;
    modCount++;
    return true;
  }

  @Override
  public final boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  /**
   * Appends without the index check or the modCount change made by add(int, Object).
   */
  public final void addBoolean(boolean element) {
    ensureIsMutable();
    int count = size;
    boolean[] result = values;
    if (count == result.length) {
      boolean[] newResult = new boolean[CapacityMath.grow(result.length, 3, 2, 1, 10)];
      System.arraycopy(result, 0, newResult, 0, size);
      values = newResult;
      result = newResult;
    }
    result[size] = element;
    size++;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BooleanArrayList)) {
      return super.equals(o);
    }
    BooleanArrayList other = (BooleanArrayList) o;
    if (size != other.size) {
      return false;
    }
    boolean[] result = other.values;
    for (int i = 0; i < size; i++) {
      if (values[i] != result[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final Object get(int i) {
    ensureIndexInRange(i);
    return values[i];
  }

  @Override
  public final int hashCode() {
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      boolean element = values[i];
      byte[] sharedBytes = ByteArrays.SHARED;
      // 1231 and 1237 are Boolean.hashCode for true and false, so the result follows the
      // List.hashCode contract; [true] gives 31 + 1231 = 1262.
      int elementHash = element ? 1231 : 1237;
      hashCode = (hashCode * 31) + elementHash;
    }
    return hashCode;
  }

  @Override
  public final int indexOf(Object o) {
    // Null and non-Boolean arguments are never found, so contains returns false for them.
    if (!(o instanceof Boolean)) {
      return -1;
    }
    boolean targetElement = ((Boolean) o).booleanValue();
    int count = size;
    for (int i = 0; i < count; i++) {
      if (values[i] == targetElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Object remove(int i) {
    ensureIsMutable();
    ensureIndexInRange(i);
    boolean[] result = values;
    boolean element = result[i];
    int count = size;
    // Removing the last element needs no shift; the old value stays in the array beyond size.
    if (i < count - 1) {
      System.arraycopy(result, i + 1, result, i, (count - i) - 1);
    }
    size--;
    modCount++;
    return element;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex >= fromIndex) {
      boolean[] values = this.values;
      // Moves the tail down over the gap; with size 5, removeRange(1, 3) moves elements 3 and 4
      // into slots 1 and 2 and leaves size 3.
      System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
      size -= toIndex - fromIndex;
      modCount++;
      return;
    }
    TinkProtoAdapter.throwIndexOutOfBounds("toIndex < fromIndex");
  }

  @Override
  public final Object set(int index, Object item) {
    boolean element = ((Boolean) item).booleanValue();
    ensureIsMutable();
    ensureIndexInRange(index);
    boolean[] result = values;
    boolean originalValue = result[index];
    result[index] = element;
    return originalValue;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final ListCopy mutableCopyWithCapacity(int capacity) {
    // Capacity below size goes to ErrorSignals.invalidArgument; capacity 0, possible only when
    // empty, reuses EMPTY_ARRAY, and extra slots in a copy start false.
    if (capacity >= size) {
      boolean[] result = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(values, capacity);
      return new BooleanArrayList(result, size, true);
    }
    ErrorSignals.invalidArgument();
    return null;
  }

  public final void ensureIndexInRange(int index) {
    if (index >= 0 && index < size) {
      return;
    }
    TinkProtoAdapter.throwIndexOutOfBounds(IndexMessages.format(size, index, (byte) 13, "Index:", ", Size:"));
  }
}
