/*
 * Immutable list backed by an array plus a length, where only the first length slots are elements.
 * get checks the index against length and rejects a null slot, and the internalArray methods
 * expose the array and its bounds for bulk copying. EMPTY is one shared instance over a
 * zero-length array.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList2 extends ImmutableListBase {
    public static final RegularImmutableList2 EMPTY;
    public final transient Object[] elements;
    public final transient int length;

    static {
        Object[] objArr = new Object[0];
        EMPTY = new RegularImmutableList2(objArr, 0);
    }

    /**
     * The constructor stores the array reference it is given, so the caller must not change that
     * array afterwards.
     */
    public RegularImmutableList2(Object[] objArr, int i) {
        super((byte) 1);
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        int i = this.length;
        // Copies length elements into the start of the target array, which must hold at least that
        // many, and returns the count.
        System.arraycopy(this.elements, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object get(int i) {
        Checks.checkIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
