/*
 * Keeps longs unboxed in values, of which only the first size slots are live. Boxed List calls
 * such as get, add, set and remove convert to and from Long and work on the same array, while
 * addLong and getLong skip the boxing. Each mutator first calls ensureIsMutable from
 * ProtoArrayList, so a list built with isMutable false rejects changes there. Index checks go
 * through ensureIndexInRange or, for insertion, an inline bound that also allows index == size.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList2 extends ProtoArrayList
        implements RandomAccess {

    /**
     * Only indices below size hold list elements; slots from size to values.length are spare
     * capacity and may keep stale values after removals.
     */
    public long[] values;
    public int size;

    public LongArrayList2() {
        this(EMPTY_LONGS, 0, true);
    }

    @Override
    public final void add(int index, Object element) {
        // The cast and unboxing happen before the mutability check, so a null element throws
        // NullPointerException even on an immutable list.
        long longValue = (Long) element;
        ensureIsMutable();
        // Unlike ensureIndexInRange, this bound accepts index == size, which appends.
        if (index < 0 || index > size) {
            StringBuilder builder = MessageFormats.indexPrefix(index, "Index:", ", Size:");
            BoundsChecks.throwOutOfRange(size, builder);
            return;
        }

        int next = index + 1;
        long[] array = values;
        int length = array.length;
        // With room left, elements from index on move one slot right: inserting 9 at 1 into [1, 2,
        // 3] gives [1, 9, 2, 3].
        if (size < length) {
            // Shift everything over to make room
            System.arraycopy(array, index, array, next, size - index);
        } else {
            // Grow the backing array
            int newSize = ArrayCapacity.grow(length, 3, 2, 1, 10);
            // When full, the new array is filled around the gap at index in two copies, so no
            // element is moved twice.
            long[] newArray = new long[newSize];

            // Copy the first part directly
            System.arraycopy(values, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(values, index, newArray, next, size - index);
            this.values = newArray;
        }

        values[index] = longValue;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        byte[] bytes = ProtoInternal.BYTES;
        // getClass() makes a null collection fail here with NullPointerException.
        collection.getClass();
        if (!(collection instanceof LongArrayList2)) {
            return super.addAll(collection);
        }
        LongArrayList2 other = (LongArrayList2) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = size;
        // Checked as a subtraction so that size plus otherSize never overflows int.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            // We can't actually represent a list this large.
            Utils2.throwCapacityOverflow();
            return false;
        }
        int newSize = currentSize + otherSize;
        long[] array = values;
        if (newSize > array.length) {
            // Grows to exactly newSize, leaving no spare capacity.
            array = Arrays.copyOf(array, newSize);
            values = array;
        }
        System.arraycopy(other.values, 0, array, size, other.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the live slots are compared, so lists with equal elements but different capacities
        // are equal; other List types fall back to the superclass comparison.
        if (!(o instanceof LongArrayList2)) {
            return super.equals(o);
        }
        LongArrayList2 other = (LongArrayList2) o;
        if (size != other.size) {
            return false;
        }
        long[] otherValues = other.values;
        for (int i = 0; i < size; i++) {
            if (values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        return Long.valueOf(getLong(index));
    }

    public final long getLong(int index) {
        ensureIndexInRange(index);
        return values[index];
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < size; i++) {
            long l = values[i];
            byte[] bytes = ProtoInternal.BYTES;
            // Uses the List.hashCode rule with Long.hashCode per element, so the hash matches that
            // of any List holding equal Longs.
            hash = (hash * 31) + ((int) (l ^ (l >>> 32)));
        }
        return hash;
    }

    @Override
    public final int indexOf(Object o) {
        // Only Long matches: an Integer 5 or null returns -1 even if the list holds 5L.
        if (!(o instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) o).longValue();
        int count = size;
        for (int i = 0; i < count; i++) {
            if (values[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean add(Object element) {
        addLong((Long) element);
        return true;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        long[] array = values;
        long result = array[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return Long.valueOf(result);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            TinkProtoAdapter.throwIndexOutOfBounds("toIndex < fromIndex");
            return;
        }

        long[] array = values;
        // Expects toIndex <= size; for size 5, removeRange(1, 3) copies slots 3 and 4 down to 1
        // and 2 and leaves size 3.
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        long longValue = ((Long) element).longValue();
        ensureIsMutable();
        ensureIndexInRange(index);
        long[] array = values;
        long previous = array[index];
        array[index] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final ProtoMutableList mutableCopyWithCapacity(int capacity) {
        // The copy is always mutable; capacity 0 can only pass when size is 0 and then shares
        // EMPTY_LONGS, and any larger capacity pads with zeros.
        if (capacity < size) {
            Errors.throwInvalidCapacity();
            return null;
        }
        return new LongArrayList2(capacity == 0 ? EMPTY_LONGS : Arrays.copyOf(values, capacity), size, true);
    }

    public LongArrayList2(long[] values, int size, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.size = size;
    }

    public static final long[] EMPTY_LONGS = new long[0];

    static {
        new LongArrayList2(EMPTY_LONGS, 0, false);
    }

    /**
     * Like {@link #add(Object)} but more efficient in that it doesn't box the element.
     */
    public final void addLong(long element) {
        ensureIsMutable();
        int count = size;
        long[] array = values;
        // Growth happens only when every slot is used.
        if (count == array.length) {
            // Grow the backing array
            int length = array.length;
            int newSize = ArrayCapacity.grow(length, 3, 2, 1, 10);
            long[] newArray = new long[newSize];

            // Copy the first part directly
            System.arraycopy(values, 0, newArray, 0, size);
            values = newArray;
        }

        values[size++] = element;
    }

    /**
     * Ensures that the given index is valid for access. It is valid if it is greater than or equal
     * to 0 and less than the size of the list.
     *
     * @param index the index to verify is in range
     */
    public final void ensureIndexInRange(int index) {
        // index == size is rejected here, so reads and removals cannot touch the first spare slot.
        if (index < 0 || index >= size) {
            StringBuilder builder = MessageFormats.indexPrefix(index, "Index:", ", Size:");
            BoundsChecks.throwOutOfRange(size, builder);
        }
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }
}
