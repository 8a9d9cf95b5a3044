/*
 * Implements a growable list of primitive longs held in an array plus a count; only the first
 * count slots are elements. Object-based list methods unbox Long arguments and box results, while
 * getLong reads without boxing. Each mutating method calls the base class's ensureMutable first,
 * and the constructor's mutable flag is passed to that base class. Index checks go through
 * checkIndex, whose message gives the index and the size.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends MutableListBase implements RandomAccess {
    /**
     * Shared zero-length array for empty lists. The first insert sees a full array and allocates a
     * new one, so this array is never written.
     */
    public static final long[] EMPTY = new long[0];
    public long[] elements;
    public int count;

    static {
        new LongArrayList(EMPTY, 0, false);
    }

    public LongArrayList() {
        this(EMPTY, 0, true);
    }

    @Override
    public final ProtoMarker mutableCopyWithCapacity(int i) {
        // The new capacity may not be below the current count. A capacity of 0 (only possible when
        // empty) reuses EMPTY. Otherwise Arrays.copyOf makes a new array, so the copy never shares
        // storage with this list.
        if (i < this.count) {
            Errors.throwIllegalArgument();
            return null;
        }
        return new LongArrayList(i == 0 ? EMPTY : Arrays.copyOf(this.elements, i), this.count, true);
    }

    @Override
    public final boolean add(Object obj) {
        // A non-Long argument fails the cast, and null fails on unboxing.
        long value = (Long) obj;
        ensureMutable();
        int size = this.count;
        long[] array = this.elements;
        if (size == array.length) {
            long[] grown = new long[ErrorLogger.newCapacity(array.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, grown, 0, this.count);
            this.elements = grown;
        }
        // Re-read because the grow step may have replaced the array.
        array = this.elements;
        int index = this.count;
        this.count = index + 1;
        array[index] = value;
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = CharsetHolder.DEFAULT;
        // getClass forces a NullPointerException for a null collection before any work is done.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int added = longArrayList.count;
        if (added == 0) {
            return false;
        }
        int size = this.count;
        // Rejects a total size above Integer.MAX_VALUE before the int sum can overflow; for
        // example, size MAX_VALUE-1 plus 2 added fails here.
        if (Integer.MAX_VALUE - size < added) {
            Utils2.throwOutOfMemory();
            return false;
        }
        int newSize = size + added;
        long[] array = this.elements;
        if (newSize > array.length) {
            // Grows to exactly the needed length, with no spare room.
            array = Arrays.copyOf(array, newSize);
            this.elements = array;
        }
        System.arraycopy(longArrayList.elements, 0, array, this.count, longArrayList.count);
        this.count = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        long value = (Long) obj;
        ensureMutable();
        // i equal to count is allowed and appends at the end.
        if (i < 0 || i > this.count) {
            TinkProtoAdapter.throwIndexOutOfBounds(GoogleTranslateEngine.joinParts(i, this.count, "Index:", ", Size:"));
            return;
        }
        long[] array = this.elements;
        int next = i + 1;
        // With spare room the tail from i shifts one slot right in place; otherwise a larger array
        // is built with a gap at i. For example, [1,2,3] with add(1, 9) becomes [1,9,2,3].
        if (this.count < array.length) {
            System.arraycopy(array, i, array, next, this.count - i);
        } else {
            long[] grown = new long[ErrorLogger.newCapacity(array.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, next, this.count - i);
            this.elements = grown;
        }
        this.elements[i] = value;
        this.count++;
        this.modCount++;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.elements[i]);
    }

    public final long getLong(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int size() {
        return this.count;
    }

    public LongArrayList(long[] elements, int count, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.count != longArrayList.count) {
            return false;
        }
        long[] other = longArrayList.elements;
        // Compares only the first count slots, so spare capacity does not affect equality.
        for (int i = 0; i < this.count; i++) {
            if (this.elements[i] != other[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Long objects, including null and Integer values, are never found.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int size = this.count;
        for (int i = 0; i < size; i++) {
            if (this.elements[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        int i2 = 0;
        while (i2 < this.count) {
            long value = this.elements[i2];
            Charset charset = CharsetHolder.DEFAULT;
            // Same formula as List.hashCode, with Long.hashCode for each element, so equal lists
            // of the same Longs give the same hash.
            i = (i * 31) + (int) (value ^ (value >>> 32));
            i2++;
        }
        return i;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        long[] array = this.elements;
        long removed = array[i];
        int size = this.count;
        // Removing the last element needs no shift.
        if (i < size - 1) {
            System.arraycopy(array, i + 1, array, i, size - i - 1);
        }
        this.count--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final void removeRange(int i, int i3) {
        ensureMutable();
        // Equal bounds remove nothing. Otherwise elements from i3 onward move down to i; for
        // example, count 5 with range 1 to 3 copies elements 3 and 4 into slots 1 and 2, leaving
        // count 3.
        if (i3 >= i) {
            long[] array = this.elements;
            System.arraycopy(array, i3, array, i, this.count - i3);
            this.count -= i3 - i;
            this.modCount++;
            return;
        }
        TinkProtoAdapter.throwIndexOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        long value = (Long) obj;
        ensureMutable();
        checkIndex(i);
        long[] array = this.elements;
        long previous = array[i];
        array[i] = value;
        return Long.valueOf(previous);
    }

    /**
     * Valid indexes run from 0 to count-1, so spare array slots are unreachable.
     */
    public final void checkIndex(int i) {
        if (i >= 0 && i < this.count) {
            return;
        }
        TinkProtoAdapter.throwIndexOutOfBounds(GoogleTranslateEngine.joinParts(i, this.count, "Index:", ", Size:"));
    }
}
