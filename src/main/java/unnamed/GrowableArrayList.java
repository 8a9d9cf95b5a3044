/*
 * Array-backed random-access list whose backing array can be longer than the live element count
 * held in size. Every mutating call first passes checkMutable, which relies on the flag given to
 * the base class, and then increments modCount. A full array is grown to the length returned by
 * ErrorLogger.growCapacity. The shared EMPTY_LIST is built with the flag false, and
 * mutableCopyWithCapacity produces independent mutable copies.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableArrayList<E> extends MutableListBase<E> implements RandomAccess {

    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final GrowableArrayList<Object> EMPTY_LIST = new GrowableArrayList<>(EMPTY_ARRAY, 0, false);
    public E[] elements;
    public int size;

    public GrowableArrayList(E[] eArr, int i, boolean z) {
        super(z);
        this.elements = eArr;
        this.size = i;
    }

    @Override
    public final void add(int i, E obj) {
        checkMutable();
        // Insertion accepts an index equal to size, which appends; anything outside 0..size is
        // rejected with a message naming the index and size.
        if (i < 0 || i > this.size) {
            StringBuilder builder = MessageHelper.newStringBuilder(i, "Index:", ", Size:");
            IndexErrors.throwWithSize(this.size, builder);
            return;
        }
        int i2 = this.size;
        E[] objArr = this.elements;
        if (i2 < objArr.length) {
            // There is room, so the tail from i shifts one slot right in place, opening slot i.
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            // Grow the backing array before inserting.
            Object[] objArr2 = new Object[ErrorLogger.growCapacity(objArr.length, 3, 2, 1, 10)];
            // The head and tail are copied into the new array with a one-slot gap at i, so no
            // second shift is needed.
            System.arraycopy(this.elements, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = (E[]) objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    public final void checkIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        StringBuilder builder = MessageHelper.newStringBuilder(i, "Index:", ", Size:");
        IndexErrors.throwWithSize(this.size, builder);
    }

    @Override
    public final E get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final ProtoInternal.ProtoList mutableCopyWithCapacity(int i) {
        if (i < this.size) {
            Errors.illegalArgument();
            return null;
        }
        // A capacity below size is refused because the live elements would not fit. Size 3 with
        // capacity 5 copies into a 5-slot array holding 3 live entries; capacity 0, possible only
        // when size is 0, reuses the shared empty array.
        Object[] copyOf = i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, i);
        return new GrowableArrayList<>(copyOf, this.size, true);
    }

    @Override
    public final E remove(int i) {
        checkMutable();
        checkIndex(i);
        E[] objArr = this.elements;
        E obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise every later element moves one slot
        // left.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final E set(int i, E obj) {
        checkMutable();
        checkIndex(i);
        E[] objArr = this.elements;
        E obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(E obj) {
        checkMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // A full array is grown before the append; the old size then serves as the write slot.
        if (i == objArr.length) {
            int b = ErrorLogger.growCapacity(objArr.length, 3, 2, 1, 10);
            Object[] copyOf = Arrays.copyOf(this.elements, b);
            this.elements = (E[]) copyOf;
            objArr = copyOf;
        }
        Object[] objArr2 = objArr;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }
}
