/*
 * An array-backed list whose mutability is fixed by a constructor flag; every mutator calls
 * ensureMutable before changing anything. Only the first size slots are live, and the array grows
 * by about half when add runs out of room. equals and hashCode follow the List contract, comparing
 * element by element with a fast path between two instances of this class.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ImmutableObjectList<E> extends AbstractProtoList<E> implements RandomAccess, Serializable {

    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The shared empty instance is built with the flag false; the no-argument constructor reuses
     * the same zero-length array but passes true.
     */
    public static final ImmutableObjectList EMPTY;
    /**
     * Capacity can exceed size; slots at index size and above are not part of the list.
     */
    public Object[] elements;
    public int size;

    static {
        Object[] objArr = EMPTY_ARRAY;
        EMPTY = new ImmutableObjectList(objArr, 0, false);
    }

    public ImmutableObjectList() {
        this(EMPTY_ARRAY, 0, true);
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, E e) {
        ensureMutable();
        // Index size is allowed here, meaning append, while ensureIndex rejects it.
        if (i < 0 || i > this.size) {
            IndexChecks.throwOutOfBounds(MessageFormatter2.formatIndex(this.size, i, (byte) 13, "Index:", ", Size:"));
            return;
        }
        Object[] objArr = this.elements;
        int length = objArr.length;
        int i2 = this.size;
        // With spare room the tail shifts right in place: at size 3, capacity 5, inserting at 1
        // moves elements 1..2 to 2..3.
        if (i2 < length) {
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            // A full array is copied into a larger one in two pieces, leaving a gap at index i.
            Object[] objArr2 = new Object[ProtoRegistry2.grow(length, 3, 2, 1)];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = e;
        this.size++;
        modCount++;
    }

    public final void ensureIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        IndexChecks.throwOutOfBounds(MessageFormatter2.formatIndex(this.size, i, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof List)) {
                return false;
            }
            // Lists without RandomAccess fall back to AbstractList's iterator comparison.
            if (!(obj instanceof RandomAccess)) {
                return super.equals(obj);
            }
            List list = (List) obj;
            int i = this.size;
            if (i != list.size()) {
                return false;
            }
            if (obj instanceof ImmutableObjectList) {
                ImmutableObjectList otherList = (ImmutableObjectList) obj;
                for (int i2 = 0; i2 < i; i2++) {
                    // A null element in this list throws NullPointerException here.
                    if (!this.elements[i2].equals(otherList.elements[i2])) {
                        return false;
                    }
                }
            } else {
                for (int i3 = 0; i3 < i; i3++) {
                    if (!this.elements[i3].equals(list.get(i3))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public final E get(int i) {
        ensureIndex(i);
        return (E) this.elements[i];
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // Uses the same 31-based formula as List.hashCode, so it agrees with other lists
            // holding equal non-null elements.
            hash = (hash * 31) + this.elements[i].hashCode();
        }
        return hash;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        ensureMutable();
        ensureIndex(i);
        Object obj = this.elements[i];
        int i2 = this.size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(this.elements, i + 1, this.elements, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override // java.util.AbstractList, java.util.List
    public final E set(int i, E e) {
        ensureMutable();
        ensureIndex(i);
        Object[] objArr = this.elements;
        E e2 = (E) objArr[i];
        objArr[i] = e;
        modCount++;
        return e2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public ImmutableObjectList(Object[] objArr, int i, boolean z) {
        super(z);
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final ListCopy prefix(int i) {
        // Only accepts i at or above size; copyOf pads with nulls, e.g. size 2 and i 4 yield
        // capacity 4 with size still 2, and the copy is mutable.
        if (i >= this.size) {
            return new ImmutableObjectList(i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, i), this.size, true);
        }
        Errors.fail();
        return null;
    }

    @Override
    public final boolean add(E e) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            // Growth is length*3/2+1: 0 becomes 1, 1 becomes 2, 4 becomes 7.
            objArr = Arrays.copyOf(objArr, (objArr.length * 3) / 2 + 1);
            this.elements = objArr;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        objArr[i2] = e;
        modCount++;
        return true;
    }
}
